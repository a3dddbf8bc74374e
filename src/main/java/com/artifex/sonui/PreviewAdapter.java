/*
 * Shows one preview image per page of a document opened through SODocSession in a RecyclerView,
 * rendering the pages one at a time from a queue. As open's session reports pages, an SOPage and a
 * null bitmap slot are appended for each page and the row is inserted. Binding a row that has no
 * bitmap queues its index. renderNextPage then starts a single render, stores the resulting
 * bitmap, and on the UI thread refreshes that row and starts the next queued page. The visible
 * range is read from the layout manager and reported, 1-based, to the RangeListener only when it
 * differs from the last report; close and release tear the state down.
 */
package com.artifex.sonui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.a.o.Res;
import com.artifex.solib.SOBitmap;
import com.artifex.solib.SODoc;
import com.artifex.solib.SOPage;
import com.artifex.solib.SOPageListener;
import com.artifex.solib.SORender;
import com.artifex.solib.o;
import com.artifex.sonui.editor.SODocSession;
import com.artifex.sonui.editor.SOFileDatabase;
import com.artifex.sonui.editor.SOFileState;
import com.artifex.sonui.editor.Utilities;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

public class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * The render in progress; while it is non-null, renderNextPage starts nothing, so at most one
	 * page renders at a time.
	 */
	private SORender render;
    private SODocSession session = null;
    /**
     * Indexed by 0-based page number; bitmaps is padded with nulls to match, and a null entry
     * means the page is not rendered yet.
     */
    private ArrayList<SOPage> pages = new ArrayList<>();
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Page indexes waiting to render; an index can be queued more than once, for example by a bind
     * and by a page update.
     */
    private Queue<Integer> pendingPages = new LinkedList<>();
    /**
     * Set from session.isOpen() in open and cleared by close; while it is false, binding,
     * rendering and the callbacks do nothing, and the item count is zero.
     */
    private boolean loaded = false;
    private PageClickListener pageClickListener = null;
    private RangeListener rangeListener = null;
    private PositionListener positionListener = null;
    private final RecyclerView recyclerView;
    private Activity activity;
    /**
     * Largest height-to-width or width-to-height ratio allowed for a page size before zooming.
     */
    private int maxAspectRatio = 6;
    /**
     * Bitmaps are rendered at 1/scale of their shown size and stretched by scale in bindPreview.
     */
    private double scale = 2.0;
    /**
     * Counts consecutive bad-size skips in renderNextPage, so that one call walks the queue at
     * most once.
     */
    private int badSizeCount = 0;

    public SODocSession getSession() {
        return session;
    }

    public interface PageClickListener {
        void onPageClick(SODocSession session, int pageNum);
    }

    public interface RangeListener {
        void onVisibleRangeChanged(int first, int last, int count);
    }

    public interface PositionListener {
        void onRangeChanged(int pos, int total);
        void onChanged();
    }

    public class PreviewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;

        public PreviewViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(Res.getIntid("preview_item_image"));
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Adapter positions are 0-based, while the listener receives a 1-based page number.
            int pageNum = getAdapterPosition();
            if (pageClickListener != null) {
                pageClickListener.onPageClick(session, pageNum + 1);
            }
        }
    }

    public PreviewViewHolder createPreviewViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(Res.getIntlayout("sodk_preview_item"), null);
        return new PreviewViewHolder(itemView);
    }

    public void bindPreview(PreviewViewHolder holder, final int position) {

        if (!loaded)
            return;

        notifyVisibleRangeChanged();

        ImageView iv = holder.imageView;
        int offset = position;
        // A bitmap slot may be missing or null while its page is unrendered; in either case the
        // index is queued and rendering is kicked below.
        if (offset < bitmaps.size()) {
            final Bitmap bitmap = bitmaps.get(offset);

            if (bitmap != null) {
                iv.setImageBitmap(bitmap);
                double width = bitmap.getWidth();
                // The shown size is the bitmap size times scale; for example, a 200x400 bitmap at
                // scale 2.0 is shown at 400x800.
                iv.getLayoutParams().width = (int) (width * scale);
                double height = bitmap.getHeight();
                iv.getLayoutParams().height = (int) (height * scale);
                return;
            }
        }

        pendingPages.add(offset);
        renderNextPage();

        // if this is the first page, write out the preview image for the file manager
        if (position == 0 && session != null) {
            SOFileState history = SOFileDatabase.getDatabase().stateForPath(session.getUserPath(), false);
            if (history != null)
                session.createThumbnail(history);
        }
    }

    /**
     * Holds 0-based positions and the item count; notifyVisibleRangeChanged converts the positions
     * to 1-based when reporting.
     */
    public class VisibleRange {
        int firstPosition;
        int lastPosition;
        int count;
    }

    /**
     * The values last sent to the RangeListener, which also serve as the fallback when
     * getVisibleRange finds no visible row.
     */
    private int lastFirstPosition = 0;
    private int lastLastPosition = 0;
    private int lastItemCount = 0;

    private void renderNextPage() {
        if (!loaded)
            return;

        if (render != null)
            return;

        // poll returns null on an empty queue, which ends the chain of renders.
        Integer page_nullable = pendingPages.poll();
        if (page_nullable == null)
            return;
        final int index = page_nullable;

        final SOPage page = pages.get(index);

        // Starts from the page size at zoom 1.0; for example, a 100x900 page is clipped to 100x600
        // because 900 exceeds 6 times 100.
        Point size = page.sizeAtZoom(1.0);

        // clip size to maxAspectRatio
        if (size.y > maxAspectRatio * size.x)
            size.y = maxAspectRatio * size.x;
        if (size.x > maxAspectRatio * size.y)
            size.x = maxAspectRatio * size.y;

        // compute size at 80% of the parent's height
        int height = ((LinearLayout)recyclerView.getParent()).getHeight();
        // The zoom makes the rendered height 80% of the parent's height divided by scale; for
        // example, a 1000px parent and a 250x500 page give 800/500/2 = 0.8, so the page renders at
        // 200x400 and is shown at 400x800. The parent must be a LinearLayout for this cast.
        double zoom = (height * 8 / (double)10) / size.y / scale;

        double y = size.y;
        size.y  = (int) (y * zoom);
        double x = size.x;
        size.x  = (int) (x * zoom);

        // A zero size results, for example, when the parent has no height yet, since the zoom then
        // becomes 0.
        if (size.x <= 0 || size.y <= 0) {
            // failsafe - if we retreived a bad page size, try again later
            System.out.println(String.format("PreviewAdapter encountered a bad page size for page %d, retrying.", index));
            // The page goes to the tail of the queue, and the next queued page is tried, once per
            // queued page in this pass. It is retried on a later call to renderNextPage.
            pendingPages.add(page_nullable);
            badSizeCount++;
            // Recursion continues only while fewer consecutive bad pages than queued entries have
            // been skipped; the count is then reset so the next call starts a fresh pass.
            if (badSizeCount < pendingPages.size()) {
                renderNextPage();
            } else {
                badSizeCount = 0;
            }
            return;
        }
        badSizeCount = 0;

        // Gets a bitmap of the computed size from k.a, and page.a renders into it at the zoom from
        // the origin; the result is held in render until the callback finishes.
        SOBitmap soBitmap = com.artifex.solib.k.a(session.getUserPath(), size.x, size.y);

        render = page.a(zoom, new PointF(0, 0), soBitmap, new o() {
            @Override
            public void a(int status) {

                // A callback that arrives after close is ignored.
                if (!loaded)
                    return;

                Bitmap bitmap = soBitmap.a();

                // Pads bitmaps with nulls so the index is valid; for example, index 5 on a list of
                // size 3 adds three nulls before the set.
                bitmaps.ensureCapacity(index + 1);

                while (bitmaps.size() < index + 1) {
                    bitmaps.add(null);
                }
                bitmaps.set(index, bitmap);

                // The row refresh, the render cleanup and the start of the next render all run on
                // the UI thread, so render is cleared before the next page begins.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(index);
                        if (render != null)
                            render.destroy();
                        render = null;
                        renderNextPage();
                    }
                });
            }
        });
    }

    private VisibleRange getVisibleRange() {
        // The layout manager must be a MyLinearLayoutManager; the layout listener is installed on
        // the first call only.
        MyLinearLayoutManager llm = (MyLinearLayoutManager) recyclerView.getLayoutManager();

        // listen for changes to manager layout
        if (llm.getLayoutListener() == null) {
            llm.setLayoutListener(new MyLinearLayoutManager.LayoutListener() {
                @Override
                public void onLayoutCompleted() {
                    notifyVisibleRangeChanged();
                }
            });
        }

        // get first and last positions
        int first = llm.findFirstCompletelyVisibleItemPosition();
        // Completely visible positions are preferred, and partly visible ones are used when no row
        // is fully shown.
        if (first == RecyclerView.NO_POSITION) {
            first = llm.findFirstVisibleItemPosition();
        }
        int last = llm.findLastCompletelyVisibleItemPosition();
        if (last == RecyclerView.NO_POSITION) {
            last = llm.findLastVisibleItemPosition();
        }
        int count = llm.getItemCount();

        // if nothing is visible, fall back to the last known positions
        if (first == RecyclerView.NO_POSITION)
            first = lastFirstPosition;
        if (last == RecyclerView.NO_POSITION)
            last = lastLastPosition;

        // with two adjacent pages showing, treat the more visible one as the first
        if (first >= 0 && last >= 0 && last == first + 1) {

            // Visibility is compared by the width of each view's on-screen rectangle; a view that
            // is not found counts as 0, and a tie keeps the earlier page.
            Rect r = new Rect();
            int f0 = 0;
            View view = llm.findViewByPosition(first);
            if (view != null) {
                view.getGlobalVisibleRect(r);
                f0 = r.width();
            }
            int f1 = 0;
            view = llm.findViewByPosition(last);
            if (view != null) {
                view.getGlobalVisibleRect(r);
                f1 = r.width();
            }
            if (f1 > f0)
                first = last;
        }

        VisibleRange range = new VisibleRange();
        range.firstPosition = first;
        range.lastPosition = last;
        range.count = count;
        return range;
    }

    public PreviewAdapter(RecyclerView recyclerView, PageClickListener pageClickListener, RangeListener rangeListener, PositionListener positionListener) {
        final PreviewAdapter adapter = this;

        activity = (Activity) recyclerView.getContext();
	    this.pageClickListener = pageClickListener;
	    this.rangeListener = rangeListener;
	    this.recyclerView = recyclerView;
        this.positionListener = positionListener;
        // A zero change duration lets notifyItemChanged swap in a rendered bitmap without a change
        // animation.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                PreviewViewHolder pvh = (PreviewViewHolder) holder;
                // Clears the image on recycle so that a reused row does not show another page's
                // bitmap before its own is bound.
                pvh.imageView.setImageBitmap(null);
            }
        });
        // Attaching or detaching rows can shift the visible range, so each change checks it again.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                adapter.notifyVisibleRangeChanged();
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                adapter.notifyVisibleRangeChanged();
            }
        });
    }

    public void open(final Activity activity, String filename) {
        // Each open starts with empty page, bitmap and queue lists.
        pages = new ArrayList<>();
        bitmaps = new ArrayList<>();
        pendingPages = new LinkedList<>();
        final PreviewAdapter adapter = this;
        session = new SODocSession(activity, com.artifex.solib.k.a(activity, filename));
	    session.setSODocSessionLoadListener(new SODocSession.SODocSessionLoadListener() {
		    @Override
		    public void onPageLoad(int totalPages) {
                // The callbacks are ignored while loaded is false.
                if (!loaded)
                    return;
                // totalPages is a running total, so only pages beyond those already held are
                // added; for example, with 3 pages held and totalPages 5, indexes 3 and 4 are
                // fetched.
                for (int i = pages.size() + 1; i <= totalPages; i++) {
                    final int index = i - 1;
                    SOPage page = session.getDoc().getPage(index, new SOPageListener() {
                        @Override
                        public void update(RectF rectF) {
                            // A page that reports an update has its index queued to render again.
                            pendingPages.add(index);
                            renderNextPage();
                        }
                    });
                    pages.add(index, page);
                    bitmaps.add(index, null);
                    adapter.notifyVisibleRangeChanged();
                    adapter.notifyItemInserted(index);
                }
		    }

		    @Override
		    public void onLayoutCompleted() {

		    }

		    @Override
		    public void onError(int error, int origError) {
                if (positionListener != null)
                    positionListener.onRangeChanged(error, origError);
            }

            @Override
            public void onSelectionChanged(int start, int end) {
            }

		    @Override
		    public void onDocComplete() {

		    	// if the doc has pages, do nothing. If not, report error.

                if (!loaded)
                    return;

			    // A document that completes with no pages shows the open-error description for
			    // code 17.
			    int count = pages.size();
			    if (count <= 0) {
				    String message = Utilities.getOpenErrorDescription(activity, 17);
				    Utilities.showMessage(activity, activity.getString(Res.getIntstring("sodk_editor_error")), message);
                }

		    }

            @Override
            public void onCancel() {
                // Cancelling frees the pages and the document through close, then notifies the
                // PositionListener.
                close();
                if (positionListener != null) {
                    positionListener.onChanged();
                }
            }
        });

        session.open(filename);
        // loaded reflects whether the session ended up open.
        loaded = session.isOpen();
    }

	public boolean isLoaded() {
		return loaded;
	}

    public int getFirstVisiblePosition() {
        // Returns a 0-based position, which may be the more visible of two adjacent pages.
        VisibleRange range = getVisibleRange();
        return range.firstPosition;
    }

    public void notifyVisibleRangeChanged() {
        VisibleRange range = getVisibleRange();
        // Reports when the first position moved to a real position, or when the last position or
        // the item count changed. For example, positions 0 to 2 of 10 are reported as 1, 3, 10.
        if ((range.firstPosition != -1 && range.firstPosition != lastFirstPosition) ||
                range.lastPosition != lastLastPosition || lastItemCount != range.count) {
            lastFirstPosition = range.firstPosition;
            lastLastPosition = range.lastPosition;
            lastItemCount = range.count;
            rangeListener.onVisibleRangeChanged(lastFirstPosition+1, lastLastPosition+1, lastItemCount);
        }
    }

    public void clearPages() {
        // Drops the rendered bitmaps and queued pages but keeps the pages, so each row is queued
        // again when it is next bound.
        bitmaps = new ArrayList<>();
        pendingPages = new LinkedList<>();
        notifyDataSetChanged();
    }

    public SODoc getDoc2() {
        if (session == null)
            return null;

        return session.getDoc();
    }

    public void close() {

        // Order matters: loaded is cleared first so that any in-flight callbacks do nothing, and
        // the current render is aborted and destroyed before the pages and the document are freed.
        loaded = false;
        pendingPages.clear();

        if (this.render != null) {
            this.render.abort();
            this.render.destroy();
            this.render = null;
        }

        // zero out doc data, so close doesn't leave old pages.
        bitmaps.clear();

        // Removes from the front once per page, calling m() on each one; size is kept for the
        // removal notice below.
        int size = pages.size();
        for (int i=0; i<size; i++) {
            SOPage page = pages.get(0);
            page.m();
            pages.remove(0);
        }

        // free the doc
        if (getDoc2() != null)
            getDoc2().M();

        // tell the view the pages are gone
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemCount() {
        if (!loaded)
            return 0;
        return pages.size();
    }

	/**
	 * Aborts, destroys and drops the session, after which getDoc2 returns null.
	 */
	public void release() {
        if (session != null)
            session.abort();

		// free the document
        if (session != null) {
            session.destroy();
            session = null;
        }
	}

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Delegates to bindPreview, which also drives the page rendering.
        bindPreview((PreviewViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPreviewViewHolder(parent, viewType);
    }
}
