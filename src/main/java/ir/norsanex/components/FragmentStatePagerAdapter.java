/*
 * Keeps a position-to-fragment map in step with the pager by recording each fragment as it is
 * instantiated and dropping it as it is destroyed, so getFragment answers from the map alone.
 */
package ir.norsanex.components;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * androidx's FragmentStatePagerAdapter that also hands out the live fragment of a page. Every page
 * goes through instantiateItem, including fragments restored from saved state, so the map holds
 * each page that is currently attached.
 */
public abstract class FragmentStatePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    /**
     * Keyed by page position; a second instantiate at the same position replaces the earlier
     * entry.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    /**
     * The one-argument super constructor is deprecated in androidx, and the suppression covers
     * that call.
     */
    @SuppressWarnings("deprecation")
    public FragmentStatePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Dropping the entry here keeps the map limited to pages that are still attached.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * The fragment now attached at the position, or null when that page is not instantiated.
     */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
}
