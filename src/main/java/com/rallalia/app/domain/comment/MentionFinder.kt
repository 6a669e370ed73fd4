package com.rallalia.app.domain.comment

/** Finds the user mentions in a comment. */
class MentionFinder
