/*
 * Lists permission entries in a RecyclerView, and each row opens this app's system details
 * settings page when tapped. The entries come from a static list that has to be set through
 * setPermissionItems before the activity is created. If that list is null or empty, no adapter is
 * attached and the layout's blank view is left as laid out. The adapter reads the same static list
 * for every count and bind, so the activity and the adapter share it.
 */
package app.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import app.sdk.base.ResourceIds;
import app.checkin.PermissionItem;

import com.ads.sdk.module.activity.base.OrientationActivity;

import app.ads.StringUtils2;

public class PermissionActivity extends OrientationActivity {

    /**
     * Static, so it outlives the activity and is shared by all instances; whoever opens this
     * screen fills it.
     */
    private static List<PermissionItem> permissionItems;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean light = false;
        StringUtils2.setStatusBar(this, light, "#ffffff", false);

        // Light mode asks for dark status bar icons.
        BarUtils.setStatusBarLightMode(this, true);

        setContentView(ResourceIds.layout.activity_qfq_permission);

        findViewById(ResourceIds.id.iv_back).setOnClickListener(this::onBackClick);

        // Checked once in onCreate; items set later are not shown until the activity is created
        // again.
        if (permissionItems != null && !permissionItems.isEmpty()) {
            setupRecyclerView();
        }
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(ResourceIds.id.rv_list);

        // Swaps the blank placeholder for the list only when there are entries.
        recyclerView.setVisibility(View.VISIBLE);
        findViewById(ResourceIds.id.layout_blank).setVisibility(View.GONE);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(new PermissionAdapter());
    }

    public static List<PermissionItem> getPermissionItems() {
        return permissionItems;
    }

    public static void setPermissionItems(List<PermissionItem> permissionItems) {
        PermissionActivity.permissionItems = permissionItems;
    }

    private void onBackClick(View view) {
        finish();
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        private PermissionAdapter() {
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.item_qfq_permission, parent, false);
            return new PermissionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // Reads the static list at bind time, so position indexes whatever list is current.
            PermissionItem item = getPermissionItems().get(position);

            holder.titleView.setText(item.getTitle());
            holder.descView.setText(item.getDesc());
            holder.itemView.setOnClickListener(v -> {
                try {
                    // Every row opens the same page, the app details settings for this package;
                    // the true flag asks IntentUtils for a new-task intent.
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    // Any exception while building or starting the intent shows a short toast
                    // instead of crashing.
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the static list is null, so the adapter stays usable if the list is
            // cleared.
            return getPermissionItems() == null ? 0 : getPermissionItems().size();
        }
    }

    /**
     * Holds the title and description views, found once per inflated row.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ResourceIds.id.tv_title);
            descView = itemView.findViewById(ResourceIds.id.tv_desc);
        }
    }
}
