package com.rallalia.app.auth.crypto

// The Android version the app runs on, handed to version-dependent code.
class AndroidVersionProvider
