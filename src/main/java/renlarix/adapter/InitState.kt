package renlarix.adapter

/**
 * A missing map entry means IDLE. FAILED permits a retry.
 */
enum class InitState {
    IDLE,           // Not initialized
    INITIALIZING,   // Initialization in progress
    INITIALIZED,    // Successfully initialized
    FAILED          // Initialization failed
}
