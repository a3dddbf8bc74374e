/*
 * Shows a list or grid row for each DocItem in an array, with a thumbnail and a title drawn in the
 * given text color. A thumbnail is built the first time its row is shown. It is decoded either
 * from the item's path through m or from the app assets, scaled to the grid image height, framed
 * with a gray border and stamped with an icon for the document type. It is then stored on the
 * DocItem, so later rows for that item reuse it.
 */
package com.artifex.sonui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.a.o.Res;
import com.artifex.solib.m;
import com.artifex.sonui.editor.SOTextView;
import com.artifex.sonui.editor.Utilities;

import java.io.IOException;
import java.io.InputStream;

public class ExplorerAdapter extends BaseAdapter {
	/**
	 * Backing array; its length is the row count, and each index doubles as the row id.
	 */
	private final DocItem[] items;
	private final Context context;
	private int textColor;

	public ExplorerAdapter(Context context, DocItem[] data, int textColor) {
		this.items = data;
		this.context = context;
		this.textColor = textColor;
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int p, View convertView, ViewGroup parent) {
		DocItem item = items[p];

		View v = convertView;
		// Reuses a recycled row view when one is passed in; otherwise inflates the entry layout
		// without attaching it to the parent.
		if (v == null) {
			LayoutInflater vi = LayoutInflater.from(context);
			v = vi.inflate(Res.getIntlayout("sodk_editor_vis_explorer_entry"), null);
		}
		ImageView image = (ImageView) v.findViewById(Res.getIntid("image"));
		// Builds the thumbnail only once per item, because item.thumbnail is set below and a later
		// call skips straight to setImageBitmap.
		if (item.thumbnail == null) {
			try {
				Bitmap b;
				
				// When a_2.b accepts the path, the image is read through m, and a null decode ends
				// the build with an IOException. Otherwise it is read from assets, falling back to
				// no-thumb.png when decoding returns null.
				if (com.artifex.solib.a_2.b(item.path))
				{
					InputStream is = new m(item.path);
					b = BitmapFactory.decodeStream(is);
					is.close();
					if (b == null)
						throw new IOException("cannot decode " + item.path);
				}
				else
				{
					InputStream is = context.getAssets().open(item.path);
					b = BitmapFactory.decodeStream(is);
					is.close();

					if (b == null) {
						is = context.getAssets().open("no-thumb.png");
						b = BitmapFactory.decodeStream(is);
						is.close();
					}
				}

				double newBitmapH = context.getResources().getDimensionPixelSize(Res.getIntdimen("sodk_editor_explorer_grid_image_height"));
				// The ratio is target height over source height; for example, a 120px target and a
				// 480x600 source give 0.2, so the scaled bitmap is 96x120, while a source no
				// taller than the target keeps its size.
				double ratio = newBitmapH / b.getHeight();

				// scale down to the grid image height, or take a mutable copy
				if (ratio < 1) {
					double height = b.getHeight();
					newBitmapH = height * ratio;
					double width = b.getWidth();
					double newBitmapW = width * ratio;
					b = Bitmap.createScaledBitmap(b, (int) newBitmapW, (int) newBitmapH, true);
				} else
					b = b.copy(Bitmap.Config.ARGB_8888, true);

				item.thumbnail = b;

				// add the file type icon
				int id = Utilities.iconForDocType(item.docType);
				Drawable icon = ContextCompat.getDrawable(context, id);
				// Renders the icon drawable at its intrinsic size, then shrinks it to three
				// quarters, so a 48x48 icon becomes 36x36.
				Bitmap bm = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bm);
				icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				icon.draw(canvas);
				bm = Bitmap.createScaledBitmap(bm, bm.getWidth() * 3 / 4, bm.getHeight() * 3 / 4, true);
				// draw a nice trim on the thumb and add the icon
				Canvas c = new Canvas(item.thumbnail);
				Paint paint = new Paint();
				paint.setColor(Color.GRAY);
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(1);
				c.drawRect(1, 1, item.thumbnail.getWidth() - 1, item.thumbnail.getHeight() - 1, paint);
				// Places the icon flush against the thumbnail's top-right corner.
				c.drawBitmap(bm, item.thumbnail.getWidth() - bm.getWidth(), 0, null);

			} catch (final IOException e) {
				e.printStackTrace();
			}
		}
		image.setImageBitmap(item.thumbnail);

		// The title view may be absent from the layout, in which case only the image is set.
		TextView vtitle = (SOTextView) v.findViewById(Res.getIntid("title"));
		if (vtitle != null) {
			vtitle.setText(item.title);
			vtitle.setTextColor(textColor);
		}

		return v;
	}
}
