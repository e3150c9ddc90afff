/*
 * Shows a chooser with two image sources. When one is tapped, it starts the image picker activity
 * with arguments built from an options object. The tap handlers read the options fields only when
 * tapped, so changes made to the same object after the dialog is shown still take effect.
 */
package app.picker;

import android.app.Activity;
import android.content.Context;

import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;
import com.renverio.renverio.R;

public class ImagePickDialog {

    /**
     * Mutable holder for picker settings, with defaults that callers may override. Each new
     * instance gets its own temporary output file named from a random UUID.
     */
    public static class ImagePickOptions {
        public int titleResId=R.string.str_title_res_id;
        public boolean cropEnabled=true;
        public int maxCount=9;
        public boolean fixedSize=false;
        public int width=720;
        public int height=720;
        public String outputPath= StorageUtil.getWritePath(StringUtil.get32UUID() + ".jpg", StorageType.TYPE_TEMP);
    }

    public static void showImageSourceDialog(final Context context, final int requestCode, final ImagePickOptions options){
        // A dialog needs a context, so a null context makes the call do nothing. The options
        // argument must not be null, because it is read straight away for the title.
        if(context==null){
            return;
        }
        CustomAlertDialog dialog=new CustomAlertDialog(context);
        dialog.setTitle(options.titleResId);
        // source 2 picks a single image
        dialog.addItem(context.getString(R.string.str_image_pick_dialog_2),()->{
            // If fixedSize is false, the caller's crop choice is kept. If it is true, crop is
            // forced off and the configured width and height are passed in place of zeros.
            if(!options.fixedSize){
                // The context is cast to Activity only when the item is tapped, so a context that
                // is not an Activity fails with ClassCastException at that point.
                PickImageActivity.startWithVideo((Activity)context,requestCode,2,options.outputPath,options.cropEnabled
                        ,1,true,false,0,0,true);
            }else{
                PickImageActivity.startWithVideo((Activity)context,requestCode,2,options.outputPath,false
                        ,1,false,true,options.width,options.height,true);
            }
        });
        // source 1 allows up to maxCount images
        dialog.addItem(context.getString(R.string.str_image_pick_dialog),()->{
            if(!options.fixedSize){
                // maxCount is used only in this free-size branch. The fixed-size branch below
                // always asks for a single image.
                PickImageActivity.startWithVideo((Activity)context,requestCode,1,options.outputPath,options.cropEnabled
                        ,options.maxCount,true,false,0,0,true);
            }else{
                PickImageActivity.startWithVideo((Activity)context,requestCode,1,options.outputPath,false
                        ,1,false,true,options.width,options.height,true);
            }
        });
        dialog.show();
    }
}
