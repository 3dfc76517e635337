/*
 * Generates throwaway RSA identities for tests and builds the files a signature checker receives.
 * The constructor makes a key pair and a self-signed certificate, and scriviKeyStore saves them as
 * a PKCS12 key store. firmaECifra signs content with this identity and encrypts it for another
 * certificate, so two instances act as sender and recipient.
 */
package talvalix.V9TJS000.sicurezza;

import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

/**
 * Chiavi, key store e file firmati e cifrati (CMS) fatti per le prove.
 */
public class FileFirmatoDiProva {
	public final KeyPair chiavi;
	public final X509Certificate certificato;

	public FileFirmatoDiProva(String nome) throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(2048);
		chiavi = kpg.generateKeyPair();
		X500Name dn = new X500Name("CN=" + nome);
		// Issuer and subject are the same name, so the certificate is self-signed. The serial
		// comes from nanoTime, and validity runs from 24 hours (86400000 ms) before now to 24
		// hours after.
		certificato = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(dn, BigInteger.valueOf(System.nanoTime()), new Date(System.currentTimeMillis() - 86400000L), new Date(System.currentTimeMillis() + 86400000L), dn, chiavi.getPublic())
				.build(new JcaContentSignerBuilder("SHA256withRSA").build(chiavi.getPrivate())));
	}

	/**
	 * Scrive il key store PKCS12 con la chiave e il certificato.
	 */
	public void scriviKeyStore(String file, String password) throws Exception {
		KeyStore ks = KeyStore.getInstance("PKCS12");
		// Loading with null creates an empty store, and this must happen before any entry is set.
		ks.load(null, null);
		// The key is protected by the same password as the store, under the alias utente.
		ks.setKeyEntry("utente", chiavi.getPrivate(), password.toCharArray(), new Certificate[] {certificato});
		try (FileOutputStream out = new FileOutputStream(file)) {
			ks.store(out, password.toCharArray());
		}
	}

	/**
	 * Il contenuto firmato da questo soggetto e cifrato per il destinatario; con alterata un byte
	 * della firma e' cambiato.
	 */
	public byte[] firmaECifra(byte[] contenuto, X509Certificate destinatario, boolean alterata) throws Exception {
		CMSSignedDataGenerator firma = new CMSSignedDataGenerator();
		firma.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build()).build(new JcaContentSignerBuilder("SHA256withRSA").build(chiavi.getPrivate()), certificato));
		firma.addCertificates(new JcaCertStore(java.util.List.of(certificato)));
		// The true flag encapsulates the content inside the signed structure, which also carries
		// the signer certificate.
		CMSSignedData dati = firma.generate(new CMSProcessableByteArray(contenuto), true);
		byte[] firmato = dati.getEncoded();
		if (alterata) {
			byte[] valore = dati.getSignerInfos().getSigners().iterator().next().getSignature();
			// ISO-8859-1 maps each byte to one character, so a character index in the text equals
			// the byte index in the encoding.
			String testo = new String(firmato, StandardCharsets.ISO_8859_1);
			// Flipping the lowest bit of the signature's last byte keeps the structure parseable
			// but makes the signature fail to verify.
			firmato[testo.indexOf(new String(valore, StandardCharsets.ISO_8859_1)) + valore.length - 1] ^= 1;
		}
		CMSEnvelopedDataGenerator busta = new CMSEnvelopedDataGenerator();
		busta.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(destinatario));
		// The signed bytes are encrypted with AES-128 in CBC mode, and the content key is wrapped
		// for the recipient certificate's RSA key.
		return busta.generate(new CMSProcessableByteArray(firmato), new JceCMSContentEncryptorBuilder(CMSAlgorithm.AES128_CBC).build()).getEncoded();
	}
}
