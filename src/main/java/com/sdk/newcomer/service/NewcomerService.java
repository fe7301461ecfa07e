/*
 * Routes start commands to the check-in manager by intent action: one action checks in at once,
 * another shows the check-in dialog, and a null intent or any other action does nothing. Binding
 * is unsupported, so onBind returns null.
 */
package com.sdk.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.app.main.manager.CheckInManager;

/**
 * 新人服务
 */
public class NewcomerService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("NewcomerService_newcomer".equals(action)) {
            CheckInManager.getInstance().checkInNow();
        } else if ("NewcomerService_check_in".equals(action)) {
            CheckInManager.getInstance().showCheckInDialog();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
