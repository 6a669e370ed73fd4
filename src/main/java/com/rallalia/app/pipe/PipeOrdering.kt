package com.rallalia.app.pipe

import com.rallalia.app.domain.pipe.Pipe

/** Favourites first, each group keeping its order. */
fun List<Pipe>.bringFavoritePipesFirst(): List<Pipe> = sortedByDescending { it.isFavorite }
