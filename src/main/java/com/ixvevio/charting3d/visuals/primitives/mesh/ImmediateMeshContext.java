/*
 * Brackets one immediate-mode native draw: construction starts a primitive of the given render
 * mode, the setters stream colors, positions and texture coordinates, and dispose ends it with the
 * chosen shader effect.
 */
package com.ixvevio.charting3d.visuals.primitives.mesh;

import com.ixvevio.charting3d.interop.SCRTGlobalShaderConstants;
import com.ixvevio.charting3d.interop.IxveVio3DNative;
import com.ixvevio.charting3d.interop.TSRShaderEffect;
import com.ixvevio.charting3d.interop.TSRTextureManager;
import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.core.utility.NativeLibraryHelper;

public class ImmediateMeshContext extends DisposableBase {

	private final TSRShaderEffect shaderEffect;

	static {
		NativeLibraryHelper.tryLoadCharting3DLibrary();
	}

	public ImmediateMeshContext(TSRRenderMode renderMode) {
		// Without an explicit effect, the primitive is ended with the shader returned by
		// getModelsTexturedLitColorShader.
		this(renderMode, IxveVio3DNative.getModelsTexturedLitColorShader());
	}

	public ImmediateMeshContext(TSRRenderMode renderMode, TSRShaderEffect shaderEffect) {
		this.shaderEffect = shaderEffect;
		// The primitive begins here, so every instance must be disposed to end it.
		IxveVio3DNative.begin(renderMode.value);
	}

	@Override
	public void dispose() {
		// Resets the diffuse texture to white and the material to default before ending, so later
		// draws start from those defaults.
		SCRTGlobalShaderConstants.getDiffuseTexture().setTexture(TSRTextureManager.getInstance().getWhite());
		IxveVio3DNative.setDefaultMaterial();
		IxveVio3DNative.end(shaderEffect);
	}

	public final void setVertexColor(int colorArgb) {
		IxveVio3DNative.colorARGB(colorArgb);
	}

	public final void setVertex3(float x, float y, float z) {
		IxveVio3DNative.vertex3f(x, y, z);
	}

	public final void texCoord2(float u, float v) {
		IxveVio3DNative.texCoord2f(u, v);
	}

}
