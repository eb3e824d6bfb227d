package com.bralenia.girlchat.gf.core

object VfConfig {
    /**
     * Each value is computed once on first access.
     */
    val configA by lazy { generateRandomPowerOfTwo(18,0.7) }
    val configB by lazy { generateRandomPowerOfTwo(14,0.8) }
    val configC by lazy { generateRandomPowerOfTwo(5,0.62)}
    val configD by lazy { generateRandomPowerOfTwo(12,0.8) }
    val configE by lazy { generateRandomPowerOfTwo(8,0.86) }
    /**
     * The version name must parse as a Long.
     */
    val configList:ArrayList<Long> by lazy { createNonRepeatedRandomList(10,10,WebEnv.getVersionName().toLong()) }
}
