/*
 * Registers font data with the native text library, from either an app asset or a filesystem path.
 * Both entry points open a stream, pass it to registerAssetStream, and log any IOException instead
 * of throwing it. The static block loads the charting library first.
 */
package com.ixvevio.charting3d.common.utils;

import android.content.Context;

import com.android.twister.TwisterJNILIB;
import com.ixvevio.core.utility.NativeLibraryHelper;
import com.ixvevio.core.utility.IxveVioDebugLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FontUtil3D
{
    static
    {
        NativeLibraryHelper.tryLoadCharting3DLibrary();
    }

    public static void registerFont(Context context, String fontAssetPath)
    {
        try (InputStream inputStream = context.getAssets().open(fontAssetPath))
        {
            registerAssetStream(inputStream, fontAssetPath);
        }
        catch (IOException e)
        {
            IxveVioDebugLogger.instance().handleException(e);
        }
    }

    public static void registerFont(String fontTruePath)
    {
        try (InputStream inputStream = new FileInputStream(fontTruePath))
        {
            registerAssetStream(inputStream, fontTruePath);
        }
        catch (FileNotFoundException e)
        {
            IxveVioDebugLogger.instance().handleException(e);
        }
        catch (IOException e)
        {
            IxveVioDebugLogger.instance().handleException(e);
        }
    }

    private static void registerAssetStream(InputStream inputStream, String name) throws IOException
    {
        // Only the last path segment becomes the registered name, so fonts/label.ttf registers as
        // label.ttf.
        String fontName = new File(name).getName();

        // The buffer is sized by available(), and the count actually read is passed along with it.
        byte[] bytes = new byte[inputStream.available()];
        int sizeRead = inputStream.read(bytes);

        TwisterJNILIB.RegisterAsset(fontName, bytes, sizeRead);
    }
}
