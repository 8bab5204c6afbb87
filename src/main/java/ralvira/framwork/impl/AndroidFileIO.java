/*
 * Gives the game read access to bundled assets and read and write access to private files. Callers
 * own the returned streams and must close them.
 */
package ralvira.framwork.impl;

import android.content.Context;

import ralvira.framwork.FileIO;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Assets come from the APK; files live in the app's private files folder.
 */
public class AndroidFileIO implements FileIO {
	Context context;

	public AndroidFileIO(Context context) {
		this.context = context;
	}

	public InputStream readAsset(String file) throws IOException {
		return context.getAssets().open(file);
	}

	public InputStream readFile(String file) throws IOException {
		return context.openFileInput(file);
	}

	public OutputStream writeFile(String file) throws IOException {
		// MODE_PRIVATE replaces any existing file of that name rather than appending to it.
		return context.openFileOutput(file, Context.MODE_PRIVATE);
	}
}
