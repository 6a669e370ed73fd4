package com.rallalia.app.pipe.mapper

/** Maps the cards listed inside a pipe. */
class InsidePipeMapper
