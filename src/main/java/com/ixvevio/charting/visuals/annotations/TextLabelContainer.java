package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.utility.Dispatcher;
import com.ixvevio.drawing.common.FontStyle;

/**
 * A view holding one line of text whose value and font are smart properties, so values set by the
 * user win over the defaults that the chart writes weakly.
 */
public class TextLabelContainer extends FrameLayout implements IThemeable, IAttachable {
    private final TextView textView;
    private boolean isAttached;

    private final Runnable visibleRunnable = new Dispatcher.VisibleRunnable(this);
    private final Runnable invisibleRunnable = new Dispatcher.InvisibleRunnable(this);

    protected final SmartProperty<CharSequence> textProperty = new SmartProperty<CharSequence>(new SmartProperty.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(Object oldValue, final Object newValue) {
            // Values may be set from the render thread, so the view is changed on the UI thread.
            Dispatcher.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    textView.setText((CharSequence) newValue);
                }
            });
        }
    });

    /**
     * Starts at the default style; the theme writes it weakly, so a style the user sets is kept.
     */
    protected final SmartProperty<FontStyle> fontStyleProperty = new SmartProperty<FontStyle>(new SmartProperty.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(Object oldValue, final Object newValue) {
            // Same UI-thread hand-off as for the text.
            Dispatcher.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((FontStyle) newValue).initTextView(textView);
                }
            });
        }
    }, FontStyle.DEFAULT_FONT_STYLE);

    public TextLabelContainer(Context context) {
        super(context);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The property starts at this same default, so the view is set to match it here.
        FontStyle.DEFAULT_FONT_STYLE.initTextView(textView);
    }

    public final void setText(CharSequence text) {
        // Strong, so a later weak default does not replace the text.
        textProperty.setStrongValue(text);
    }

    /**
     * Returns the property value, which may not yet be on the view until the UI-thread task has
     * run.
     */
    public final FontStyle getFontStyle() {
        return fontStyleProperty.getValue();
    }

    public final void setRotationAngle(float degrees) {
        textView.setRotation(degrees);
    }

    /**
     * Visibility changes go through the UI thread like the property changes; both runnables are
     * created once and reused.
     */
    public void makeVisible() {
        Dispatcher.runOnUiThread(visibleRunnable);
    }

    public void makeInvisible() {
        Dispatcher.runOnUiThread(invisibleRunnable);
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        // Weak, so a font style set by the user wins over the theme.
        fontStyleProperty.setWeakValue(themeProvider.getDefaultLabelTextStyle());
    }

    @Override
    public void attachTo(IServiceContainer services) {
        // Only the flag changes; the services are not used.
        isAttached = true;
    }

    @Override
    public void detach() {
        isAttached = false;
    }

    @Override
    public boolean isAttached() {
        return isAttached;
    }
}
