/*
 * An Epoxy model whose holder keeps the inflated row itself as its TextView; bind copies the
 * model's text and click listener onto that view.
 */
package app.epoxy;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-line text row; a click hands the row's text to the click listener.
 */
public abstract class TextEpoxyModel extends EpoxyModelWithHolder<TextEpoxyModel.TextHolder> {

    protected String text;

    protected Function1<? super String, Unit> clickListener;

    @Override
    protected int getDefaultLayout() {
        return ph.dranerex.tallano.R.layout.simple_list_item_text;
    }

    @Override
    public void bind(TextHolder holder) {
        holder.textView.setText(text);
        // With a null listener the row's click listener is cleared, so a recycled view does not
        // keep one from an earlier bind.
        Function1<? super String, Unit> listener = clickListener;
        holder.textView.setOnClickListener(listener == null ? null : view -> listener.invoke(text));
    }

    public static class TextHolder extends EpoxyHolder {

        TextView textView;

        @Override
        protected void bindView(View itemView) {
            // The layout's root view must be a TextView, or this cast throws.
            textView = (TextView) itemView;
        }
    }
}
