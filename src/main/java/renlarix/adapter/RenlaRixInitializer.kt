/*
 * Runs RenlaRix SDK initialization once per app key and passes the outcome to every caller that
 * asked while it was running. Two maps guarded by the companion's monitor hold each key's state
 * and its queued callbacks, and the listener empties the queue when the SDK reports back.
 * Callbacks therefore run while that monitor is held, and a callback that calls initialize again
 * re-enters it on the same thread. initializeAll chains keys through initialize one at a time.
 */
package renlarix.adapter

import android.content.Context
import com.renlarix.sdk.RenlaRix
import com.renlarix.sdk.SdkInitListener

class RenlaRixInitializer {
    companion object {
        private val initStates = mutableMapOf<String, InitState>()
        private val pendingCallbacks = mutableMapOf<String, MutableList<(Boolean) -> Unit>>()

        private fun getState(appKey: String): InitState? {
            return initStates[appKey]
        }

        private fun setState(appKey: String, state: InitState): InitState {
            initStates[appKey] = state
            return state
        }

        @JvmStatic
        fun initialize(context: Context, appKey: String, completeAction: (Boolean) -> Unit) {
            synchronized(Companion) {
                // A key that has never been seen counts as IDLE.
                val currentState = getState(appKey) ?: InitState.IDLE

                // If already initialized, call completion immediately
                if (currentState == InitState.INITIALIZED) {
                    completeAction(true)
                    return
                }

                // Add callback to pending list
                if (pendingCallbacks[appKey] == null) {
                    pendingCallbacks[appKey] = mutableListOf()
                }

                // The callback is queued before RenlaRix.init is called, so the listener's drain
                // finds it even if init completes at once.
                pendingCallbacks[appKey]?.add(completeAction)

                // If currently idle or failed, start initialization
                if (currentState == InitState.IDLE || currentState == InitState.FAILED) {
                    // A FAILED key is retried here; an INITIALIZING one only gets its callback
                    // queued, so RenlaRix.init starts once per attempt.
                    setState(appKey, InitState.INITIALIZING)
                    RenlaRix.init(context, appKey, InitListener(appKey))
                }

                // If already initializing, callback is already added above
            }
        }

        /**
         * Reports true if at least one key succeeded: with keys a and b, a failing and b
         * succeeding gives true. An empty set gives false without any SDK call.
         */
        fun initializeAll(context: Context, appKeys: Set<String>, completeAction: (Boolean) -> Unit) {
            if (appKeys.isEmpty()) {
                completeAction(false)
                return
            }

            val iterator = appKeys.iterator()
            var completedCount = 0
            var hasSuccess = false
            var currentAppKey = iterator.next()

            // Initializes the keys one after another, each one once the previous has completed
            fun appKeyCompleteAction(success: Boolean) {
                completedCount++
                if (success) {
                    hasSuccess = true
                }
                if (completedCount < appKeys.size && iterator.hasNext()) {
                    currentAppKey = iterator.next()
                    // This may run inside a listener callback while the companion lock is held;
                    // the nested initialize can take that lock again because JVM monitors are
                    // reentrant.
                    initialize(context, currentAppKey, ::appKeyCompleteAction)
                    return
                }
                completeAction(hasSuccess)
            }

            initialize(context, currentAppKey, ::appKeyCompleteAction)
        }

        private class InitListener(private val appKey: String) : SdkInitListener {
            override fun onInitSuccess() {
                synchronized(Companion) {
                    setState(appKey, InitState.INITIALIZED)
                    // Removing the list means a later initialize on this key either completes at
                    // once or starts a fresh queue.
                    val callbacks = pendingCallbacks.remove(appKey)
                    callbacks?.forEach { it(true) }
                }
            }

            override fun onInitError() {
                synchronized(Companion) {
                    setState(appKey, InitState.FAILED)
                    val callbacks = pendingCallbacks.remove(appKey)
                    callbacks?.forEach { it(false) }
                }
            }
        }
    }
}
