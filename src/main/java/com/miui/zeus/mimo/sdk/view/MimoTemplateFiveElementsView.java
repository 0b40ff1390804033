/*
 * Lays out three small text views in a row: one joined info string, then the privacy and
 * permission labels. setAppInfo stores the two URLs and sets what is visible. The click listeners
 * read the stored URLs when tapped, so a click reports the values from the latest setAppInfo call.
 */
package com.miui.zeus.mimo.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's five elements line: name, developer, version, and the privacy and permission links,
 * whose clicks go to the item click listener with their URLs.
 */
public class MimoTemplateFiveElementsView extends LinearLayout {
    /** Hears the privacy link and the permission link. */
    public interface OnItemClickListener {
        void onPrivacyClick(View view, String url);

        void onPermissionClick(View view, String url);
    }

    private final TextView info;
    private final TextView privacy;
    private final TextView permission;
    private OnItemClickListener listener;
    /**
     * Null until setAppInfo; the labels are visible by default, so a click before then passes null
     * to the listener.
     */
    private String privacyUrl;
    private String permissionUrl;

    public MimoTemplateFiveElementsView(Context context) {
        this(context, null);
    }

    public MimoTemplateFiveElementsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        info = addText(context);
        privacy = addText(context);
        permission = addText(context);
        privacy.setText("隐私");
        permission.setText("权限");
        privacy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPrivacyClick(v, privacyUrl);
                }
            }
        });
        permission.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPermissionClick(v, permissionUrl);
                }
            }
        });
    }

    private TextView addText(Context context) {
        TextView text = new TextView(context);
        // A text size of 10 is in sp, the default unit of setTextSize. The 12 pixels of right
        // padding separate the items.
        text.setTextSize(10);
        text.setPadding(0, 0, 12, 0);
        addView(text);
        return text;
    }

    public void setTextColor(int color) {
        info.setTextColor(color);
        privacy.setTextColor(color);
        permission.setTextColor(color);
    }

    /** Fills the line; showLinks shows the privacy and permission links, shadow puts a shadow under the text. */
    public void setAppInfo(String appName, String developer, String version, String privacyUrl, String permissionUrl,
            boolean showLinks, boolean shadow) {
        this.privacyUrl = privacyUrl;
        this.permissionUrl = permissionUrl;
        StringBuilder sb = new StringBuilder();
        // A null version is skipped; any other version, even an empty one, gets a V prefix and so
        // is shown.
        for (String part : new String[] {appName, developer, version == null ? null : "V" + version}) {
            if (!TextUtils.isEmpty(part)) {
                // Example: name "Foo", a null developer and version "2.1" give "Foo | V2.1"; empty
                // parts add no separator.
                sb.append(sb.length() == 0 ? "" : " | ").append(part);
            }
        }
        info.setText(sb);
        // Each link shows only when links are requested and its URL is non-empty.
        privacy.setVisibility(showLinks && !TextUtils.isEmpty(privacyUrl) ? VISIBLE : GONE);
        permission.setVisibility(showLinks && !TextUtils.isEmpty(permissionUrl) ? VISIBLE : GONE);
        for (TextView text : new TextView[] {info, privacy, permission}) {
            // A radius of 0 removes the shadow layer, so shadow=false clears a shadow set by an
            // earlier call.
            text.setShadowLayer(shadow ? 2 : 0, 0, 1, Color.BLACK);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
