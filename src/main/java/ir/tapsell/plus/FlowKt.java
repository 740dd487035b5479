/*
 * Static helpers that build an item sequence from a seed and a next-value function, and copy any
 * item sequence into a List.
 */
package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FlowKt extends SequenceFunctionsBase {
    public static ItemSequence asFlow(UnaryFunction nextFunction, Object seed) {
        // A null seed gives the shared empty sequence, so nextFunction is never called.
        if (seed == null) {
            return EmptyItemSequence.INSTANCE;
        }
        return new GeneratedSequence(new ValueLambda(seed, 7), nextFunction);
    }

    public static List toList(ItemSequence sequence) {
        Iterator iterator = sequence.iterator();
        // An empty iterator returns the shared empty list, and a single element goes through
        // ListHelper.listOf; only two or more elements allocate an ArrayList.
        if (!iterator.hasNext()) {
            return EmptyItemList.INSTANCE;
        }
        Object element = iterator.next();
        if (!iterator.hasNext()) {
            return ListHelper.listOf(element);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(element);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }
}
