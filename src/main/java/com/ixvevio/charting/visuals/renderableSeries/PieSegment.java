/*
 * Models one slice of a pie chart: a numeric value, a title, stroke, fill and title styles, and a
 * selection flag, each held in a smart property. Changes to the value, title or any style pass
 * through one shared callback object into notifyChanged, which calls the general change listeners.
 * A selection change instead applies or removes the selected-segment style and then calls only the
 * selection listeners. Each listener list is guarded by its own monitor and is walked over a copy,
 * so listeners may add or remove themselves while being called.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.framework.SmartPropertyDouble;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.SolidPenStyle;

import java.util.ArrayList;

public class PieSegment implements IPieSegment {
    /**
     * Shared by every segment as its initial fill; it is a single instance, not one per segment.
     */
    private static final SolidBrushStyle DEFAULT_FILL_STYLE = new SolidBrushStyle(0xFFFFFFFF);
    /**
     * One instance serves as the change callback for the value, title and three style properties,
     * so all five report through the same path.
     */
    protected final PieSegmentPropertyChangeListener pieSegmentPropertyChangeListener;
    private final ArrayList<PieSegmentChangeListener> isSelectedChangeListeners;
    private final ArrayList<PieSegmentChangeListener> changeListeners;
    protected final SmartPropertyBoolean isSelectedProperty;
    protected final SmartPropertyDouble valueProperty;
    protected final SmartProperty<String> titleProperty;
    protected final SmartProperty<PenStyle> strokeStyleProperty;
    protected final SmartProperty<BrushStyle> fillStyleProperty;
    protected final SmartProperty<FontStyle> titleStyleProperty;
    private IStyle selectedSegmentStyle;

    public PieSegment() {
        // Created first because the property constructors below take it as their callback.
        pieSegmentPropertyChangeListener = new PieSegmentPropertyChangeListener(this);
        isSelectedChangeListeners = new ArrayList<PieSegmentChangeListener>();
        changeListeners = new ArrayList<PieSegmentChangeListener>();
        // Starts unselected (the trailing false); on change it applies the selected style when
        // turning on and discards it when turning off, then notifies selection listeners only, not
        // the general change listeners.
        isSelectedProperty = new SmartPropertyBoolean(new SmartPropertyBoolean.IPropertyChangeListener() {
            @Override
            public void onPropertyChanged(boolean oldValue, boolean newValue) {
                // Read at the time of the change, so the style applied is whichever was last set
                // through setSelectedSegmentStyle; with no style set only the notification
                // happens.
                IStyle selectedSegmentStyle = getSelectedSegmentStyle();
                if(selectedSegmentStyle != null) {
                    if (newValue) {
                        selectedSegmentStyle.tryApplyStyle(PieSegment.this);
                    } else {
                        selectedSegmentStyle.tryDiscardStyle(PieSegment.this);
                    }
                }
                notifyIsSelectedChanged();
            }
        }, false);

        // Value and title get no initial value here, so they start at whatever SmartPropertyDouble
        // and SmartProperty use when none is given.
        valueProperty = new SmartPropertyDouble(pieSegmentPropertyChangeListener);
        titleProperty = new SmartProperty<String>(pieSegmentPropertyChangeListener);


        // Stroke, fill and title style start from default instances rather than from no value.
        strokeStyleProperty = new SmartProperty<PenStyle>(pieSegmentPropertyChangeListener, SolidPenStyle.DEFAULT_PEN_STYLE);
        fillStyleProperty = new SmartProperty<BrushStyle>(pieSegmentPropertyChangeListener, DEFAULT_FILL_STYLE);
        titleStyleProperty = new SmartProperty<FontStyle>(pieSegmentPropertyChangeListener, FontStyle.DEFAULT_FONT_STYLE);
    }

    public final double getValue() {
        return valueProperty.getValue();
    }

    /**
     * The property's callback, set up in the constructor, leads to notifyChanged; the title and
     * style setters below follow the same path.
     */
    public final void setValue(final double value) {
        valueProperty.setStrongValue(value);
    }

    public final boolean getIsSelected() {
        return isSelectedProperty.getValue();
    }

    public final void setIsSelected(final boolean value) {
        isSelectedProperty.setStrongValue(value);
    }

    public final String getTitle() {
        return titleProperty.getValue();
    }

    public final void setTitle(final String value) {
        titleProperty.setStrongValue(value);
    }

    public final PenStyle getStrokeStyle() {
        return strokeStyleProperty.getValue();
    }

    public final void setStrokeStyle(final PenStyle value) {
        strokeStyleProperty.setStrongValue(value);
    }

    public final BrushStyle getFillStyle() {
        return fillStyleProperty.getValue();
    }

    public final void setFillStyle(final BrushStyle value) {
        fillStyleProperty.setStrongValue(value);
    }

    public final FontStyle getTitleStyle() {
        return titleStyleProperty.getValue();
    }

    public final void setTitleStyle(final FontStyle value) {
        titleStyleProperty.setStrongValue(value);
    }

    @Override
    public final IStyle getSelectedSegmentStyle() {
        return selectedSegmentStyle;
    }

    @Override
    public void setSelectedSegmentStyle(IStyle selectedSegmentStyle) {
        // Compares references: passing the same instance again returns at once with no style calls
        // and no notification.
        if(this.selectedSegmentStyle == selectedSegmentStyle) {
            return;
        }
        boolean isSelected = isSelectedProperty.getValue();
        final IStyle oldSelectedSegmentStyle = this.selectedSegmentStyle;
        // The old style is taken off before the new one goes on, and only while selected; an
        // unselected segment just swaps the field. Example: selected with style A, set to B gives
        // A.tryDiscardStyle, then B.tryApplyStyle, then change listeners are told.
        if (oldSelectedSegmentStyle != null && isSelected) {
            oldSelectedSegmentStyle.tryDiscardStyle(this);
        }
        this.selectedSegmentStyle = selectedSegmentStyle;
        if (selectedSegmentStyle != null && isSelected) {
            selectedSegmentStyle.tryApplyStyle(this);
        }
        // Notifies the general change listeners, not the selection listeners, even though the
        // selection state itself did not change.
        this.notifyChanged();
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        // Uses setWeakValue where setTitleStyle uses setStrongValue; how the two kinds of value
        // interact is decided inside SmartProperty.
        titleStyleProperty.setWeakValue(themeProvider.getDefaultPieSegmentTitleStyle());
    }

    @Override
    public final void addIsSelectedChangeListener(PieSegmentChangeListener listener){
        // Null listeners are rejected; a listener already present is not added twice, so it is
        // called once per change.
        Guard.notNull(listener, "listener");
        synchronized (isSelectedChangeListeners) {
            if (!isSelectedChangeListeners.contains(listener)) {
                isSelectedChangeListeners.add(listener);
            }
        }
    }

    @Override
    public final void removeIsSelectedChangeListener(PieSegmentChangeListener listener){
        // No null check here; removing a listener that is not in the list leaves the list
        // unchanged.
        synchronized (isSelectedChangeListeners) {
            isSelectedChangeListeners.remove(listener);
        }
    }

    @Override
    public final void addChangeListener(PieSegmentChangeListener listener){
        Guard.notNull(listener, "listener");
        synchronized (changeListeners) {
            if (!changeListeners.contains(listener)) {
                changeListeners.add(listener);
            }
        }
    }

    @Override
    public final void removeChangeListener(PieSegmentChangeListener listener){
        synchronized (changeListeners) {
            changeListeners.remove(listener);
        }
    }

    private void notifyIsSelectedChanged() {
        // The lock is held for the whole notification, so listeners run inside it; as Java
        // monitors are reentrant, a listener on this thread can still add or remove, while other
        // threads wait.
        synchronized(isSelectedChangeListeners){
            notifyListeners(isSelectedChangeListeners, this);
        }
    }

    private void notifyChanged() {
        synchronized(changeListeners) {
            notifyListeners(changeListeners, this);
        }
    }

    private static void notifyListeners(ArrayList<PieSegmentChangeListener> listeners, IPieSegment pieSegment){
        // The list is copied once, before the loop. A listener that adds to this list during
        // notification is not called in this pass.
        final ArrayList<PieSegmentChangeListener> snapshot = new ArrayList<PieSegmentChangeListener>(listeners);
        // A listener removed during the loop is still in the copy, so it is still called in this
        // pass.
        for(int i = 0, size = snapshot.size(); i < size; i++){
            snapshot.get(i).onPieSegmentChanged(pieSegment);
        }
    }

    /**
     * Implements both the object and the double callback interfaces so one instance fits every
     * property type used here; it ignores old and new values and only triggers notifyChanged.
     */
    protected static class PieSegmentPropertyChangeListener implements SmartProperty.IPropertyChangeListener, SmartPropertyDouble.IPropertyChangeListener {
        private final PieSegment pieSegment;

        public PieSegmentPropertyChangeListener(PieSegment pieSegment){
            this.pieSegment = pieSegment;
        }

        @Override
        public void onPropertyChanged(double oldVal, double newVal) {
            pieSegment.notifyChanged();
        }

        @Override
        public void onPropertyChanged(Object oldValue, Object newValue) {
            pieSegment.notifyChanged();
        }
    }
}
