package com.artifex.solib;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.artifex.mupdf.fitz.Document;

public class DocumentCore extends SOCore
{
	/**
	 *The instance variable of the {@link DocumentCore} class
	 */
	private static DocumentCore instance;

	private DocumentCore()
	{
	}

	/**
	 * Only the first call creates the instance and may init SOCore; later calls ignore app.
	 */
	public static DocumentCore getInstance(Activity app)
	{
		if (instance == null)
		{
			instance = new DocumentCore();
			if (SOCore.app == null)
				SOCore.init(app);
		}
		return instance;
	}

	@Override
	public SOBitmap newBitmap(int width, int height)
	{
		return new SOBitmapImpl(width, height);
	}

	@Override
	public SODoc openDocument(final String path, final ResultListener listener, Context ctx)
	{
		final DocumentLoader loader = new DocumentLoader(Looper.myLooper(), listener, ctx);
		loader.begin();
		loader.getQueue().add(new Worker.LoadCallback() {

			private boolean loaded = false;
			private boolean needsPassword = false;

			@Override
			public void onLoad()
			{
				Document doc = DocumentLoader.loadDocument(path);
				if (doc == null)
					return;
				// now that we have a document, set some fields which are needed
				loaded = true;
				loader.setDocument(doc);
				loader.setPath(path);

				// if the doc needs a password, stop here and report it in run()
				if (doc.needsPassword())
				{
					// The document and path are kept, but completeLoad is skipped; run then
					// reports 4096 instead of opening.
					needsPassword = true;
					return;
				}

				// finish up the load
				loader.completeLoad();
			}

			@Override
			public void run()
			{
				// loaded stays false when loadDocument returned null, so the listener gets 4 and
				// completeOpen is never reached.
				if (!loaded)
				{
					if (listener != null)
						listener.onResult(4, 0);
					return;
				}

				//  check to see if we still need a password
				if (needsPassword)
				{
					if (listener != null)
						listener.onResult(4096, 0);
					return;
				}
				else
					loader.completeOpen();
			}
		});

		// Returned before the queued load has run; results reach the listener.
		return loader;
	}

	@Override
	public void finalize() throws Throwable
	{
		super.finalize();
	}

}
