package app.epoxy;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;

/**
 * A carousel that lays its models out in a vertical grid of {@link #SPAN_COUNT} columns; each
 * model's span size (the epoxy span-size lookup) says how many columns it takes. A grid does not
 * snap, so no snap helper is attached.
 */
public class GridCarousel extends Carousel {

    static final int SPAN_COUNT = 3;

    public GridCarousel(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), SPAN_COUNT, RecyclerView.VERTICAL, false);
    }

    @Override
    protected SnapHelperFactory getSnapHelperFactory() {
        return null;
    }
}
