package com.ixvevio.core.framework;

public interface IUpdateSuspender extends IDisposable {

    /**
     * Chooses whether close also resumes the suspended target.
     */
    void setResumeTargetOnClose(boolean value);
}
