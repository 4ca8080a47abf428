package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.widget.EditText;

import com.ixvevio.charting.strategyManager.CoordinateSystem;
import com.ixvevio.drawing.common.FontStyle;

/**
 * An annotation showing text anchored at X1/Y1; the text can be made editable in place.
 */
public class TextAnnotation extends AnchorPointAnnotation {
    private final EditText editText;

    public TextAnnotation(Context context) {
        super(context);
        editText = new EditText(context);
        // No background or padding, so the text sits at the annotation's own bounds.
        editText.setBackground(null);
        editText.setPadding(0, 0, 0, 0);
        addView(editText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The text starts read-only.
        setCanEditText(false);
    }

    public final void setText(String text) {
        editText.setText(text);
    }

    public final void setFontStyle(FontStyle fontStyle) {
        fontStyle.initTextView(editText);
    }

    public final void setTextGravity(int gravity) {
        editText.setGravity(gravity);
    }

    public final void setRotationAngle(float degrees) {
        // Rotation applies to the text view at draw time and does not change its layout size.
        editText.setRotation(degrees);
    }

    /**
     * Only an editable text takes focus and shows a cursor.
     */
    public final void setCanEditText(boolean canEditText) {
        // Focus in touch mode is what lets a tap start editing, so it follows the same flag as
        // focus and cursor.
        editText.setFocusable(canEditText);
        editText.setFocusableInTouchMode(canEditText);
        editText.setCursorVisible(canEditText);
    }

    @Override
    protected IAnnotationPlacementStrategy initPlacementStrategy(CoordinateSystem coordinateSystem) {
        return new CartesianAnchorPointAnnotationPlacementStrategyBase<TextAnnotation>(this, true) {
        };
    }
}
