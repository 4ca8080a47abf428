/*
 * Wraps a native depth-stencil state object. The constructor is private, so instances come only
 * from the three static factories, and each factory call returns a new wrapper around the state
 * fetched from SCRTDepthStencilStates. The static block loads the native library before those
 * native getters run.
 */
package com.ixvevio.charting3d.visuals.primitives.mesh;

import com.ixvevio.charting3d.interop.SCRTDepthStencilStates;
import com.ixvevio.charting3d.interop.TSRDepthStencilState;
import com.ixvevio.core.utility.NativeLibraryHelper;

public class DepthStencilStates {
	
	public final TSRDepthStencilState tsrDepthStencilState;
	
	static {
		NativeLibraryHelper.tryLoadCharting3DLibrary();
	}
	
	private DepthStencilStates(TSRDepthStencilState tsrDepthStencilState)
	{
		this.tsrDepthStencilState=tsrDepthStencilState;
	}
	
	public static DepthStencilStates getDefault()
	{
		return new DepthStencilStates(SCRTDepthStencilStates.getDefaultDepthState());
	}
	
	public static DepthStencilStates getDepthTestDisabledState() {
		return new DepthStencilStates(SCRTDepthStencilStates.getDepthTestDisabledState());
	}
	
	public static DepthStencilStates getDepthWriteDisabledState() {
		return new DepthStencilStates(SCRTDepthStencilStates.getDepthWriteDisabledState());
	}
}
