/*
 * Names the two dashboard pipe lists: the user's and other pipes.
 */
package com.rallalia.app.domain.organization.allpipes

enum class AllPipesSource {
    MYPIPES,
    OTHERPIPES
}
