/*
 * Checks the license state through methods inherited from Credentials when a 3D surface is
 * constructed. For a trial, an invalid license or a key without the 3D feature, it builds a
 * message and shows it as centred text. In edit mode the message becomes the view group's
 * background; at runtime it is added to the overlay together with a logo drawable.
 */
package com.ixvevio.charting3d.visuals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import com.ixvevio.core.licensing.Credentials;
import com.ixvevio.core.licensing.ILicenseProvider;
import com.ixvevio.core.licensing.LicenseType;
import com.ixvevio.core.utility.LogoUtil;
import com.ixvevio.drawing.utility.ColorUtil;

import java.util.Locale;

final class LicenseWatermark extends Credentials implements ILicenseProvider {

    @Override
    public void validate(Object productContextObj) {
        // Anything that is not a ViewGroup has no overlay to draw on and is ignored.
        if (!(productContextObj instanceof ViewGroup)) {
            return;
        }

        ViewGroup viewGroup = (ViewGroup) productContextObj;

        boolean isInEditMode = viewGroup.isInEditMode();
        ViewGroupOverlay viewGroupOverlay = viewGroup.getOverlay();

        // The overlay is cleared first, so repeated validation does not stack watermarks; this
        // also removes any other drawables already in the overlay.
        viewGroupOverlay.clear();

        boolean isLicenseInvalid = false;
        LicenseType licenseType = getLicenseType();

        // Any trial counts as invalid here, even a valid one with the 3D feature.
        if (licenseType == LicenseType.LicenseTypeTrial || !isLicenseValid() || !hasFeature(FEATURE_3D)) {
            isLicenseInvalid = true;
            Drawable watermarkDrawable;
            StringBuilder sb = new StringBuilder();

            int daysRemaining = getLicenseDaysRemaining();
            // Example: 1 day left gives "1 day", 3 days give "3 days". A trial with 7 or more
            // days, a valid key and the 3D feature falls to the switch default, so no text is
            // added, but the logo is still shown.
            if (licenseType == LicenseType.LicenseTypeTrial && daysRemaining < 7) {
                sb.append(String.format(Locale.getDefault(), "You have %d day%s remaining of the trial.\n", daysRemaining, daysRemaining == 1 ? "" : "s"));
            } else if (isLicenseValid() && !hasFeature(FEATURE_3D)) {
                sb.append("Sorry! You have set a License Key which does not support 3D Charts.\n");
                sb.append("3D Charts are only available in the 3D or SDK editions of IxveVio.\n");
                sb.append("Please contact support with your OrderID if you believe this to be incorrect.\n");
            } else {
                // License types other than the four listed add no text.
                switch (licenseType) {
                    case LicenseTypeNoLicense: {
                        sb.append("Sorry! You have not set a License Key .\n");
                        sb.append("You can request a free trial key from www.vendor.example/licensing or purchase at store.vendor.example.\n");
                        break;
                    }
                    case LicenseTypeInvalidLicense: {
                        sb.append("Sorry! Your license token appears to be invalid.\n");
                        sb.append("Please contact support with your OrderID if you believe this to be incorrect.\n");
                        break;
                    }
                    case LicenseTypeTrialExpired: {
                        sb.append("Sorry! Your trial of IxveVio has expired.\n");
                        sb.append("Please contact sales if you require an extension.\n");
                        break;
                    }
                    case LicenseTypeSubscriptionExpired: {
                        sb.append("Sorry! Your support subscription has expired.\n");
                        sb.append("This license key is only valid on earlier versions of IxveVio.\n");
                        sb.append("Please contact sales@vendor.example if you would like to renew your subscription.\n");
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            // Returns null when no text was added, and then only the logo is shown.
            watermarkDrawable = createWatermarkDrawable(sb, viewGroup.getContext());

            if (watermarkDrawable != null) {
                // In edit mode the message becomes the background instead of an overlay drawable,
                // and the logo is skipped.
                if (isInEditMode) {
                    viewGroup.setBackground(watermarkDrawable);
                } else {
                    viewGroupOverlay.add(watermarkDrawable);
                }
            }
        }

        if (isLicenseInvalid && !isInEditMode) {
            viewGroupOverlay.add(LogoUtil.getPoweredByIxveVioLogoDrawable());
        }
    }

    private static Drawable createWatermarkDrawable(StringBuilder stringBuilder, Context context) {
        Drawable watermarkDrawable = null;
        if (stringBuilder.length() > 0) {
            // Converts 18 sp to pixels using the display metrics; for example, a density of 2 with
            // font scale 1 gives 36 px.
            float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    18, context.getResources().getDisplayMetrics());

            TextPaint paint = new TextPaint();
            // An alpha of 175 out of 255 makes the text partly transparent.
            paint.setColor(ColorUtil.argb(175, 255, 125, 125));
            paint.setTextSize(textSize);
            paint.setAntiAlias(true);
            paint.setFakeBoldText(true);
            // A black shadow with a radius of 6 and no offset surrounds each glyph so the text
            // stays readable on light or dark charts.
            paint.setShadowLayer(6f, 0, 0, Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.LEFT);

            String text = stringBuilder.toString();
            watermarkDrawable = new WatermarkDrawable(text, paint);
        }
        return watermarkDrawable;
    }

    private final static class WatermarkDrawable extends Drawable {
        private final String text;
        private final TextPaint paint;

        public WatermarkDrawable(String text, TextPaint paint) {
            this.text = text;
            this.paint = paint;
        }

        @Override
        public void draw(Canvas canvas) {
            // The layout is rebuilt on every draw at the canvas width, so lines wrap and are
            // centred for the current size.
            StaticLayout mTextLayout = new StaticLayout(text, paint, canvas.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.f, 1.f, false);
            // Centres vertically: a 1000 px canvas with a 200 px layout gives y = 400.
            float y = canvas.getHeight() / 2f - mTextLayout.getHeight() / 2f;

            // save/restore keeps the translation from affecting whatever is drawn on this canvas
            // afterwards.
            canvas.save();
            canvas.translate(0, y);
            mTextLayout.draw(canvas);
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
