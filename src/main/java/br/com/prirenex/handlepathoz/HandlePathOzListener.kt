/*
 * Declares a callback through which a SingleUri listener receives a PathOz.
 */
package br.com.prirenex.handlepathoz

import br.com.prirenex.handlepathoz.model.PathOz

interface HandlePathOzListener {
    interface SingleUri : HandlePathOzListener {
        fun onRequestHandlePathOz(pathOz: PathOz)
    }

}
