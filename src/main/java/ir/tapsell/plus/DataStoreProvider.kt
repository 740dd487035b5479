/*
 * Builds a new object on each call to get, chosen by kind: kind 0 wraps the held ResultFuture in a
 * ResultFutureAdapter, kind 1 creates a Preferences DataStore for the held Context, and any other
 * kind wraps that Context in a ContextComponent.
 */
package ir.tapsell.plus

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences

class DataStoreProvider(
    @JvmField val source: InstanceHolder,
    @JvmField val kind: Int,
) : InstanceProvider {
    override fun get(): Any =
        when (kind) {
            0 ->
                ResultFutureAdapter(source.instance as ResultFuture)
            1 -> {
                val appContext = source.instance as Context
                // If the preferences file is corrupt, it is replaced with
                // DataStoreDefaults.replacementData instead of the read failing.
                val store: DataStore<Preferences>? = PreferenceDataStoreFactory.create(
                    corruptionHandler = ReplaceFileCorruptionHandler(DataStoreDefaults.replacementData),
                    produceFile = DataStoreFileProducer(appContext, 3),
                )
                // A null store becomes an exception, so get never returns null.
                store ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            else -> {
                ContextComponent(source.instance as Context)
            }
        }
}
