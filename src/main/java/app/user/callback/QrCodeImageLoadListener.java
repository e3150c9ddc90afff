/*
 * When Glide has loaded the share image, fills ShareBasicInfoView with four things: the image, a
 * QR code built from qrCodeContent, the title and a fixed tip string. It then runs the callback. A
 * failed load changes no view and never calls the callback.
 */
package app.user.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renverio.renverio.App;
import com.renverio.renverio.module.user.ui.ShareBasicInfoView;

import app.callback.VoidCallback;
import app.util.ResourceUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;
import com.renverio.renverio.R;

public class QrCodeImageLoadListener implements RequestListener<Drawable> {
  public final ShareBasicInfoView view;
  public final String qrCodeContent;
  public final String title;
  public final VoidCallback callback;

  public QrCodeImageLoadListener(ShareBasicInfoView view, String qrCodeContent, String title, VoidCallback callback) {
    this.view = view;
    this.qrCodeContent = qrCodeContent;
    this.title = title;
    this.callback = callback;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    // Returning false lets Glide carry on with its default failure handling, such as an error
    // drawable set on the request.
    return false;
  }

  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    // The updates are posted to the main handler, so the views are only touched from the main
    // thread.
    App.getMainHandler().post(() -> {
      // 图片
      view.mIvImage.setImageDrawable(resource);

      // 二维码
      Bitmap bitmap = CodeCreator.createQRCode(qrCodeContent, ResourceUtils.dpToPx(ShareBasicInfoView.contextOf(view), 40.0F), ResourceUtils.dpToPx(ShareBasicInfoView.contextOf(view), 40.0F), null);
      // The QR bitmap is 40dp by 40dp, converted to pixels for the view's own context.
      view.mIvQrCode.setImageBitmap(bitmap);

      // 标题
      view.mTvTitle.setText(title);

      // 提示
      view.mTvTip.setText(R.string.str_qr_code_image_load_listener);

      // Runs last, so the callback sees the image, QR code, title and tip already set.
      callback.execute();
    });

    // Returning false lets Glide also deliver the drawable to its target as usual.
    return false;
  }
}
