/*
 * LayoutInflater factory that routes each view creation through the shared inflation manager. It
 * packs the name, context, attributes, parent and an InflaterFactory built from the wrapped
 * factory and inflater into one request, and returns the view from the result.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class ViewInflaterFactory extends FactoryWrapper {

    public final InflaterFactory factory;

    public ViewInflaterFactory(LayoutInflater.Factory2 factory2, Inflater viewInflater) {
        super(factory2);
        InflaterFactory inflaterFactory = new InflaterFactory(factory2, viewInflater);
        this.factory = inflaterFactory;
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        Objects2.checkNotNull(name, "name");
        Objects2.checkNotNull(context, "context");
        InflationManager manager = InflationManager.companion;
        // This is only a null check on the companion; the actual inflation goes through
        // InflationManagers.get().
        manager.getClass();
        return InflationManagers.get().inflate(new InflationRequest(name, context, attrs, parent, this.factory)).view;
    }
}
