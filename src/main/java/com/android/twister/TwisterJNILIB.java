package com.android.twister;

import android.app.Application;
import android.content.res.AssetManager;
import android.util.Log;

import com.ixvevio.core.utility.NativeLibraryHelper;

import java.io.IOException;
import java.io.InputStream;

public class TwisterJNILIB 
{
	/**
	 * Must be set before RegisterAssetData is called, since it supplies the asset manager.
	 */
	public static Application	s_Application	= null;
	
    /**
     * Runs on first use of the class, so the native library is loaded before any native method
     * here is called.
     */
    static 
    {
		NativeLibraryHelper.tryLoadCharting3DLibrary();
    }
    
    
    private static String collapseDoubleSlashes(String path)
    {
    	String out = "";
    	
    	for(int i=0; i < path.length(); ++i)
    	{
    		char curchar = path.charAt(i);
    		
    		out += curchar;
    		
    		// Only the one slash right after is skipped, so "a//b" becomes "a/b" but "a///b"
    		// becomes "a//b".
    		if((curchar == '/') && ((i+1 < path.length()) && path.charAt(i+1) == '/'))
    		{
    			++i;
    		}
    	}
    	
    	return out;
    }
    
    // Loads the asset data, registers it with the native layer.
    public static void  RegisterAssetData(String filename)
    {
    	// The asset is opened with the collapsed path but registered under the original name
    	String assetPath = collapseDoubleSlashes(filename);
    	
    	try
    	{
    		// Open the file   	
	    	InputStream ins = s_Application.getAssets().open(assetPath, AssetManager.ACCESS_BUFFER);
	    	if(ins==null)
	    	{
	    		Log.i("TwisterActivity", "Could not find asset : " + assetPath);
	    		return;
	    	}		
	    	
	    	// Get the file size
	    	int size = ins.available();    	
	    	// Read the data
	        byte[] data = new byte[size];
	        int offset = 0;
	        while(offset < size)
	        {
	        	int count = ins.read(data, offset, size - offset);
	        	if(count < 0)
	        	{
	        		break;
	        	}
	        	offset += count;
	        }
	        ins.close();
	        
	        // Register it with the native code
	        RegisterAsset(filename, data, offset);    		
    	}
    	catch(IOException e)
    	{
    		// A missing or unreadable asset is only logged, and nothing is registered for it.
    		Log.i("TwisterActivity", "Asset not found : " + assetPath);
    	}
    }
    public static native void 	init(int iWidth, int iHeight, String sdcard_path);
    public static native void  shutdown();
    public static native void  step();
    public static native void  RegisterAsset(String filename,byte[]data,int size);
    
    public static native void  touchdelta(float dx,float dy);
    public static native void  touchEvent(float x,float y,int action);
    
    public static native void  updateAcceleration(float x,float y, float z);
    public static native void  updateOrientation(float x,float y, float z);
    public static native void  updateMagneticField(float x,float y, float z);
    public static native void  updateGyroscope(float x,float y, float z);
}
