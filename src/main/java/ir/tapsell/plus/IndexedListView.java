package ir.tapsell.plus;

import java.util.List;
import java.util.RandomAccess;

/**
 * List marked RandomAccess that adds one index-taking method returning another IndexedListView.
 */
public interface IndexedListView extends List, RandomAccess {
    IndexedListView subListFrom(int fromIndex);
}
