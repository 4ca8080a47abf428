/*
 * Resolves the mesh and texture template enums to native assets by passing each template's integer
 * id to IxveVio3DNative. Textures come back wrapped in a Texture2D, and meshes come back as the
 * native TSRIndexedMesh.
 */
package com.ixvevio.charting3d.visuals.rendering;

import com.ixvevio.charting3d.interop.IxveVio3DNative;
import com.ixvevio.charting3d.interop.TSRIndexedMesh;
import com.ixvevio.charting3d.interop.TSRTexture;

public final class AssetManager {
    public static Texture2D getTexture(IxveVioTextureTemplate template) {
        TSRTexture tsrTexture = IxveVio3DNative.getTemplateTexture(template.templateId);
        return new Texture2D(tsrTexture);
    }

    public static TSRIndexedMesh getMesh(IxveVioMeshTemplate template) {
        return IxveVio3DNative.getTemplateMesh(template.templateId);
    }
}
