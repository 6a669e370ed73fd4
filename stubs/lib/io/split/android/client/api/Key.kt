// Stand-in for the Split.io Android SDK's Key (io.split.client:android-client, not served), written from
// this app's callers: the user key that flags are read for.
package io.split.android.client.api

class Key(val matchingKey: String)
