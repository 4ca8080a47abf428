package com.ixvevio.core.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UpdateSuspenderTest {

    private static final class Element implements ISuspendable {
        int decrements;
        int resumes;

        @Override
        public boolean getIsSuspended() {
            return UpdateSuspender.getIsSuspended(this);
        }

        @Override
        public IUpdateSuspender suspendUpdates() {
            return new UpdateSuspender(this);
        }

        @Override
        public void resumeUpdates(IUpdateSuspender suspender) {
            resumes++;
        }

        @Override
        public void decrementSuspend() {
            decrements++;
        }
    }

    @Test
    public void theElementResumesOnlyWhenItsLastSuspenderCloses() throws Exception {
        final Element element = new Element();
        try (IUpdateSuspender outer = element.suspendUpdates()) {
            try (IUpdateSuspender inner = element.suspendUpdates()) {
                assertTrue(element.getIsSuspended());
            }
            assertTrue(element.getIsSuspended());
            assertEquals(0, element.resumes);
        }
        assertFalse(element.getIsSuspended());
        assertEquals(1, element.resumes);
        assertEquals(2, element.decrements);
    }

    @Test
    public void aSuspenderCanCloseWithoutResuming() {
        final Element element = new Element();
        final IUpdateSuspender suspender = element.suspendUpdates();
        suspender.setResumeTargetOnClose(false);
        suspender.dispose();
        assertFalse(element.getIsSuspended());
        assertEquals(0, element.resumes);
    }
}
