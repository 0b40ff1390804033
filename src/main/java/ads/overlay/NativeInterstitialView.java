/*
 * Builds a full-screen overlay that shows one feed ad's image, description and call-to-action, and
 * reports show, click and close to a NativeAdListener. The constructor inflates the layout and
 * attaches the view to the current activity on the UI thread. bindAd fills the views through the
 * UI thread and installs the click handlers once. Clicking the image or the button calls
 * AdLoader.showCurrent, and the close button may do so by chance. All three then notify the
 * listener and remove the view through dismiss.
 */
package ads.overlay;

import ad.manager.AdLoader;
import app.ads.AdConfig;
import com.hs.utils.AdUtils;
import com.hs.utils.Log2;
import image.loader.request.ImageRequest;
import image.loader.request.ImageLoader;
import image.loader.request.BitmapTransform;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jr.xbgwc.mi.R;
import com.unity3d.demo.UnityPlayerActivity;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

public class NativeInterstitialView extends FrameLayout {

	public interface NativeAdListener
	{
		void onShow();
		void onClose();
		void onClick();		
	}
	
	/**
	 * Holds the most recently constructed view; the constructor's UI-thread runnable adds
	 * whichever view this holds when it runs.
	 */
	private static NativeInterstitialView instance = null;

	private View rootView = null;
		
	private ImageView iconView = null;
	private Button closeButton = null;
	private Button watchAdButton = null;

	private TextView titleView = null;
	private TextView descView = null;

	private NativeAdListener listener = null;
	
    /**
     * Needs UnityPlayerActivity.currentActivity to be set. The lookups below run at once on the
     * inflated rootView, which need not be attached yet, while attaching waits for the UI thread.
     */
    public NativeInterstitialView() {
    	super(UnityPlayerActivity.currentActivity);
    	instance = this;
    	final LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        rootView = View.inflate(UnityPlayerActivity.currentActivity, R.layout.native_inter, null);
        rootView.setClickable(true);
        
        UnityPlayerActivity.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
		        UnityPlayerActivity.currentActivity.addContentView(instance, layoutParams);
		        addView(rootView);
			}
		});
                
		FrameLayout panel = rootView.findViewById(R.id.native_inter_panel);
		iconView = rootView.findViewById(R.id.native_inter_icon);
		
		closeButton = rootView.findViewById(R.id.native_inter_close);
		
		descView = rootView.findViewById(R.id.native_inter_desc);
		titleView = rootView.findViewById(R.id.native_inter_title);
		watchAdButton = rootView.findViewById(R.id.native_inter_watch_ad);
		
    }

    /**
     * The call-to-action text is not reset here, so an ad without one keeps the text of the
     * previous ad.
     */
    private void clearContent()
    {
    	UnityPlayerActivity.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
		    	iconView.setBackground(null);
		    	titleView.setText("");
		    	descView.setText("");
			}
		});
    }
    
    private void notifyShown()
    {
    	if(listener != null)
    	{
    		listener.onShow();
    	}
    }
    
    public void bindAd(MMFeedAd data) {
    	Log2.debug("bindData", data == null);
    	clearContent();
    	
    	// Null data only clears the views; no listener method is called.
    	if(data == null) {
    		return;
    	}
    	
    	// Only the first image is used. Description and call-to-action text are set only when this
    	// image is non-null; an empty list gives none.
    	final MMAdImage image = data.getImageList().isEmpty() ? null : data.getImageList().get(0);
    	if(image != null) {
        	UnityPlayerActivity.currentActivity.runOnUiThread(new Runnable() {
    			@Override
    			public void run() {
    				ImageRequest request = ImageLoader.with(UnityPlayerActivity.currentActivity).load(image.getUrl());
    				request.transform(new BitmapTransform() {
    		            @Override
    		            public Bitmap transform(Bitmap source) {
    		                // A zero-width source is returned unchanged, which also keeps the
    		                // height ratio below from dividing by zero.
    		                if (source.getWidth() == 0) {
    		                    return source;
    		                }
    		                //如果图片小于设置的宽度，则返回原图
    		                int desiredWidth = iconView.getWidth();
    		                if (source.getWidth() < desiredWidth) {
    		                    return source;
    		                }
    		                //否则按设置的宽度等比缩小
    		                double ratio = source.getHeight() * 1.0d / source.getWidth();
    		                // For a 1200×600 source and a 600-pixel-wide iconView, ratio is 0.5,
    		                // which gives 600×300.
    		                int desiredHeight = (int) (desiredWidth * ratio);
    		                // Before iconView is laid out its width is 0, so desiredHeight is 0
    		                // and the source is returned unscaled.
    		                if (desiredHeight == 0 || desiredWidth == 0) {
    		                    return source;
    		                }
    		                Bitmap target = Bitmap.createScaledBitmap(source, desiredWidth, desiredHeight, false);
    		                // createScaledBitmap can return the source itself when the size
    		                // already matches, so the source is recycled only when a new bitmap
    		                // was made.
    		                if (target != source) {
    		                    source.recycle();
    		                }
    		                return target;
    		            }

    		            @Override
    		            public String key() {
    		                // The key is the same for every target width.
    		                return "transformation desiredWidth";
    		            }
    		        });
    				request.into(iconView);
    				
					String desc = data.getDescription();
					if(!TextUtils.isEmpty(desc)) {
						descView.setText(desc);
					}
					
					String ctaText = data.getCTAText();
					if(!TextUtils.isEmpty(ctaText)) {
						watchAdButton.setText(ctaText);
					}
    			}
    		});
    	}
    	// The hasOnClickListeners checks keep repeated bindAd calls from stacking handlers. The
    	// handlers read listener at click time, so a later setMyNativeAdListener still takes
    	// effect.
    	if(!iconView.hasOnClickListeners()) {
    		iconView.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
    				AdLoader.showCurrent();
    				if(listener != null) {
    					listener.onClick();
    				}
    				dismiss();
    			}
    		});
    	}
    	
    	if(!watchAdButton.hasOnClickListeners()) {
    		watchAdButton.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
    				AdLoader.showCurrent();
    				if(listener != null) {
    					listener.onClick();
    				}
    				dismiss();
    			}
    		});
    	}
    	
    	if(!closeButton.hasOnClickListeners()) {
    		closeButton.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
                    // 按配置的概率在关闭时也展示广告
                    if(!AdConfig.blocked && !AdConfig.adsDisabled && AdConfig.errorCount > 0) {
                        // errorCount serves as a percentage threshold here: with errorCount 30,
                        // only rolls up to 30 show the ad.
                        int chance = AdUtils.randomInt(1, 100);
                        if(chance <= AdConfig.errorCount) {
                            AdLoader.showCurrent();
                        }
                    }
    				if(listener != null) {
    					listener.onClose();
    				}
    				dismiss();
    			}
    		});
    	}
    	
    	// onShow is reported right after the UI work is posted, so the listener may hear it before
    	// the image and texts are set. It is reported even when the ad has no image.
    	notifyShown();
    }

    /**
     * Removal runs on the UI thread, and a call on an already detached view does nothing.
     */
    public void dismiss() {
    	UnityPlayerActivity.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(getParent() != null){
			    	((ViewGroup)getParent()).removeView(NativeInterstitialView.this);
			    }
			}
    	});
    }
    
    public void setMyNativeAdListener(NativeAdListener listener)
    {
    	this.listener = listener;
    }
}
