/*
 * An Epoxy model that builds a GridCarousel view in code and pushes padding, fixed-size,
 * visible-item or prefetch settings and the child models onto it. A BitSet records which
 * alternative setters were used: bit 0 means models were given, bit 1 a Padding object, bits 5 and
 * 6 a padding resource or dp value, and bits 3 and 4 a visible-item count or a prefetch count.
 * bind(view) applies every value, while bind(view, previous) compares with the previously bound
 * CarouselModel and calls only the setters whose value or chosen option differs. Setters call
 * onMutation before writing, and addTo requires that setModels was called.
 */
package app.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import java.util.BitSet;
import java.util.List;

public class CarouselModel extends EpoxyModel<GridCarousel> implements GeneratedModel<GridCarousel> {

    private List<? extends EpoxyModel<?>> models;
    private OnModelBoundListener<CarouselModel, GridCarousel> boundListener;
    private Carousel.Padding padding;
    private boolean hasFixedSize;
    private float numViewsToShowOnScreen;
    private int initialPrefetchItemCount;
    private int paddingRes;
    private int paddingDp;
    private final BitSet flags;

    public CarouselModel() {
        // Holds indexes 0 to 6; bits 1, 5 and 6 form one group of alternatives and bits 3 and 4
        // another.
        flags = new BitSet(7);
        padding = null;
        hasFixedSize = false;
        numViewsToShowOnScreen = 0.0f;
        initialPrefetchItemCount = 0;
        paddingRes = 0;
        // With no padding bit set, bind passes this -1 to setPaddingDp, so the view always
        // receives some padding call.
        paddingDp = -1;
    }

    /**
     * @return true
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * Full bind: within each group the first set bit wins (Padding object, then resource, then dp;
     * visible count, then prefetch), and with no bit set the default dp or visible count of 0.0f
     * is applied. Models are pushed last.
     */
    @Override
    public void bind(GridCarousel object) {
        super.bind(object);
        if (flags.get(1)) {
            object.setPadding(padding);
        } else if (flags.get(5)) {
            object.setPaddingRes(paddingRes);
        } else if (flags.get(6)) {
            object.setPaddingDp(paddingDp);
        } else {
            object.setPaddingDp(paddingDp);
        }
        object.setHasFixedSize(hasFixedSize);
        if (flags.get(3)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (flags.get(4)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        object.setModels(models);
    }

    /**
     * Builds the carousel view programmatically.
     */
    @Override
    public GridCarousel buildView(ViewGroup parent) {
        GridCarousel view = new GridCarousel(parent.getContext());
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, so the carousel fills the
        // parent's width and wraps its content's height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));

        return view;
    }

    /**
     * Diffing bind for a recycled view; any other previous model type falls back to a full bind.
     */
    @Override
    public void bind(GridCarousel object, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof CarouselModel)) {
            bind(object);
            return;
        }
        CarouselModel that = (CarouselModel) previouslyBoundModel;
        super.bind(object);
        if (flags.get(1)) {
            // If the previous model had no Padding object, the view may hold another padding kind,
            // so it is set even when the values match.
            if (!that.flags.get(1)) {
                object.setPadding(padding);
            } else if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
                object.setPadding(padding);
            }
        } else if (flags.get(5)) {
            if (paddingRes != that.paddingRes) {
                object.setPaddingRes(paddingRes);
            }
        } else if (flags.get(6)) {
            if (paddingDp != that.paddingDp) {
                object.setPaddingDp(paddingDp);
            }
        } else if ((that.flags.get(1) || that.flags.get(5) || that.flags.get(6))) {
            object.setPaddingDp(paddingDp);
        }
        if (hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }
        if (flags.get(3)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (flags.get(4)) {
            if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else if ((that.flags.get(3) || that.flags.get(4))) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
    }

    @Override
    public void unbind(GridCarousel object) {
        super.unbind(object);
        // Clears the carousel on unbind so a recycled view does not keep the old child models.
        object.clear();
    }

    @Override
    public void handlePostBind(GridCarousel object, int position) {
        OnModelBoundListener<CarouselModel, GridCarousel> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        // Epoxy compares the model's current state with the state it had when added; a listener
        // that mutates this model makes the check fail.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, GridCarousel object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CarouselModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The CharSequence overload of Epoxy's id turns the key into the model's long id.
     */
    public CarouselModel setKey(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Null is rejected with IllegalArgumentException and leaves the model and bit 0 unchanged.
     */
    public CarouselModel setModels(List<? extends EpoxyModel<?>> list) {
        if (list != null) {
            // Marks models as provided; addTo() throws if this bit is unset.
            flags.set(0);
            onMutation();
            models = list;
            return this;
        }
        throw new IllegalArgumentException("models cannot be null");
    }

    /**
     * Choosing a Padding object clears the resource and dp alternatives and resets their values to
     * 0 and -1, so exactly one padding source stays active and equals and hashCode see the
     * defaults. A null argument still sets bit 1, so bind pushes null.
     */
    public CarouselModel setPadding(Carousel.Padding padding) {
        flags.set(1);
        flags.clear(5);
        paddingRes = 0;
        flags.clear(6);
        paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    /**
     * Equality covers the inherited state, whether a bound listener exists (not which one), and
     * every value field; the BitSet itself is not compared. Float.compare makes NaN equal to NaN
     * but 0.0f differ from -0.0f.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarouselModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CarouselModel that = (CarouselModel) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }

        if (this.models != null ? !this.models.equals(that.models) : that.models != null) {
            return false;
        }
        if (this.padding != null ? !this.padding.equals(that.padding) : that.padding != null) {
            return false;
        }
        if (this.hasFixedSize != that.hasFixedSize) {
            return false;
        }
        if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
            return false;
        }
        if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
            return false;
        }
        if (this.paddingRes != that.paddingRes) {
            return false;
        }
        return this.paddingDp == that.paddingDp;
    }

    @Override
    public int hashCode() {
        return (((((((((((((((((0 * 31) + super.hashCode()) * 31) + (this.boundListener != null ? 1 : 0)) * 923521) + (this.models != null ? this.models.hashCode() : 0)) * 31) + (this.padding != null ? this.padding.hashCode() : 0)) * 31) + (this.hasFixedSize ? 1 : 0)) * 31) + (numViewsToShowOnScreen != 0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0)) * 31) + this.initialPrefetchItemCount) * 31) + this.paddingRes) * 31) + this.paddingDp;
    }

    /**
     * The models check runs after the model is added to the controller, but the exception still
     * aborts the build.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.flags.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public String toString() {
        return "GridCarouselModel_{models_List=" + models + ", padding_Padding=" + padding + ", hasFixedSize_Boolean=" + hasFixedSize + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount + ", paddingRes_Int=" + paddingRes + ", paddingDp_Int=" + paddingDp + "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Views come from buildView, so no layout resource exists to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the carousel occupy an entire row in a grid.
        return totalSpanCount;
    }
}
