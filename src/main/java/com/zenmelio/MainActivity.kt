package com.zenmelio

import com.facebook.react.ReactActivity

/** The launcher activity; it shows the JS component "Zenmelio". */
class MainActivity : ReactActivity() {
    /**
     * Must match the name the JS side registers, or nothing renders.
     */
    override fun getMainComponentName() = "Zenmelio"
}
