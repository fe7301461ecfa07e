package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A dialog with its own layout. A tap on the content confirms and closes it.
 */
public abstract class BaseDialog extends Dialog {

    protected final WeakReference<Activity> deprecatedActivityRef;

    public BaseDialog(Activity activity) {
        super(activity);
        deprecatedActivityRef = new WeakReference<>(activity);
        setOnDismissListener(dialog -> onDismissed());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = getLayoutInflater().inflate(getLayoutResId(), null);
        setContentView(content);
        content.setOnClickListener(v -> {
            onConfirmClick();
            dismiss();
        });
        onBindView();
    }

    public abstract int getLayoutResId();

    public abstract void onBindView();

    public abstract void onConfirmClick();

    public abstract void onDismissed();
}
