/*
 * Compound view that inflates qfq_view_network_err into itself and exposes its reload button,
 * image and title as public fields, so a host such as SwipeWebView can show it and fill in the
 * image and text.
 */
package jalraro.jsanwbw0.hcxgbr9.jdd9.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sdk.client.core.AppResources;

public class NetworkErrorView extends RelativeLayout {
    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorText;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this view as root, the layout is attached and the returned view is this view
        // itself.
        View contentView = LayoutInflater.from(context).inflate(AppResources.layout.qfq_view_network_err, this);

        reloadButton = contentView.findViewById(AppResources.id.reloadPageBtn);
        errorImage = contentView.findViewById(AppResources.id.qfq_net_error_img);
        errorText = contentView.findViewById(AppResources.id.qfq_net_error_title);
    }
}
