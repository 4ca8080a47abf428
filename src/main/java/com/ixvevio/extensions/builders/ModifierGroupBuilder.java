package com.ixvevio.extensions.builders;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.ClipModeTarget;
import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.modifiers.ChartModifierBase;
import com.ixvevio.charting.modifiers.IChartModifier;
import com.ixvevio.charting.modifiers.ModifierGroup;
import com.ixvevio.charting.modifiers.ZoomPanModifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects modifiers through nested builders; each nested build() adds its modifier and returns to
 * this builder, and build() here makes the group of them in that order.
 */
public class ModifierGroupBuilder {
    private final List<IChartModifier> modifiers = new ArrayList<IChartModifier>();

    ModifierGroupBuilder() {
    }

    public ZoomPanModifierBuilder withZoomPanModifier() {
        return new ZoomPanModifierBuilder(this);
    }

    public ModifierGroup build() {
        // toArray copies the list, so modifiers added after this call do not reach this group.
        // With no nested build() calls the group is empty.
        return new ModifierGroup(modifiers.toArray(new IChartModifier[modifiers.size()]));
    }

    /**
     * TBuilder is the concrete subclass, so shared setters such as withReceiveHandledEvents return
     * it and its own with... calls can follow in the chain.
     */
    public abstract static class ChartModifierBuilder<TModifier extends ChartModifierBase, TBuilder extends ChartModifierBuilder<TModifier, TBuilder>> {
        protected final TModifier modifier;
        private final ModifierGroupBuilder groupBuilder;

        ChartModifierBuilder(final TModifier modifier, final ModifierGroupBuilder groupBuilder) {
            this.modifier = modifier;
            this.groupBuilder = groupBuilder;
        }

        public TBuilder withReceiveHandledEvents(final boolean receiveHandledEvents) {
            modifier.setReceiveHandledEvents(receiveHandledEvents);
            return getThis();
        }

        /**
         * Adds on every call: calling build() twice puts the same modifier in the group twice. A
         * nested builder that never calls build() adds nothing.
         */
        public ModifierGroupBuilder build() {
            groupBuilder.modifiers.add(modifier);
            return groupBuilder;
        }

        /**
         * Subclasses return this, which keeps the fluent chain typed without casts.
         */
        protected abstract TBuilder getThis();
    }

    public static class ZoomPanModifierBuilder extends ChartModifierBuilder<ZoomPanModifier, ZoomPanModifierBuilder> {

        ZoomPanModifierBuilder(final ModifierGroupBuilder groupBuilder) {
            // Each nested builder makes its own ZoomPanModifier, so modifiers are never shared
            // between builders.
            super(new ZoomPanModifier(), groupBuilder);
        }

        public ZoomPanModifierBuilder withXyDirection(final Direction2D direction) {
            modifier.setDirection(direction);
            return this;
        }

        public ZoomPanModifierBuilder withClipModeX(final ClipMode clipMode) {
            modifier.setClipModeX(clipMode);
            return this;
        }

        public ZoomPanModifierBuilder withClipModeY(final ClipMode clipMode) {
            modifier.setClipModeY(clipMode);
            return this;
        }

        public ZoomPanModifierBuilder withClipModexTargetX(final ClipModeTarget clipModeTarget) {
            modifier.setClipModeTargetX(clipModeTarget);
            return this;
        }

        public ZoomPanModifierBuilder withClipModexTargetY(final ClipModeTarget clipModeTarget) {
            modifier.setClipModeTargetY(clipModeTarget);
            return this;
        }

        @Override
        protected ZoomPanModifierBuilder getThis() {
            return this;
        }
    }
}
