/*
 * Keeps one lazily created InstanceHolder, returned by getInstance, which creates it on the first
 * call under a class lock. The class holds no other state.
 */
package com.torrelia.framwork.manager

class InstanceHolder {
    
    // region Singleton
    
    companion object {
        private var instance: InstanceHolder? = null
        
        @JvmStatic
        fun getInstance(): InstanceHolder {
            if (instance == null) {
                synchronized(InstanceHolder::class.java) {
                    if (instance == null) {
                        instance = InstanceHolder()
                    }
                }
            }
            return instance!!
        }
    }
    
    // endregion
}
