// Stands in for the device's "AndroidKeyStore" (the hardware-backed key store Auth0's
// SecureCredentialsManager keeps its wrapping key in), which the Robolectric host does not have.
// Keys are made with the JVM's own RSA generator and live in memory for the run.
// Install it with SignInKeyStore.install() before the app starts.
package com.rallalia.stub

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap

object SignInKeyStore {

    /**
     * Keys live only in this map for the life of the process, whereas the device key store keeps
     * them across restarts.
     */
    private val keyPairs = ConcurrentHashMap<String, KeyPair>()

    fun install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(StandInProvider())
    }

    /** The public half, in the form the key store hands it out. */
    class StandInCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        /**
         * Accepts any key, whereas a real certificate's verify throws when that key did not sign
         * it.
         */
        override fun verify(key: PublicKey) = Unit
        override fun verify(key: PublicKey, sigProvider: String) = Unit
        override fun toString(): String = "StandInCertificate(${key.algorithm})"
        override fun getPublicKey(): PublicKey = key
    }

    class StandInProvider : Provider("AndroidKeyStore", "1.0", "In-memory stand-in for the Android key store") {
        init {
            put("KeyStore.AndroidKeyStore", StandInKeyStoreSpi::class.java.name)
            put("KeyPairGenerator.RSA", StandInKeyPairGeneratorSpi::class.java.name)
        }
    }

    class StandInKeyStoreSpi : KeyStoreSpi() {
        /**
         * The private key is an ordinary JVM key whose encoded bytes can be read, unlike Android
         * key store keys, which are not exportable.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keyPairs[alias]?.private
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = keyPairs[alias]?.let { StandInCertificate(it.public) }
        /**
         * Gives the time of this call, not the time the key was made.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keyPairs.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("Keys are made by the key store's generator")
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("Keys are made by the key store's generator")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("Certificates are made by the key store's generator")
        override fun engineDeleteEntry(alias: String) {
            keyPairs.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keyPairs.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keyPairs.containsKey(alias)
        override fun engineSize(): Int = keyPairs.size
        override fun engineIsKeyEntry(alias: String): Boolean = keyPairs.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? =
            keyPairs.entries.firstOrNull { it.value.public == cert.publicKey }?.key
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class StandInKeyPairGeneratorSpi : KeyPairGeneratorSpi() {
        private var alias: String? = null
        private var keySize = 2048

        override fun initialize(keysize: Int, random: SecureRandom?) {
            keySize = keysize
        }

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            if (spec.keySize > 0) keySize = spec.keySize
        }

        override fun generateKeyPair(): KeyPair {
            val pair = KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(keySize) }.generateKeyPair()
            alias?.let { keyPairs[it] = pair }
            return pair
        }
    }
}
