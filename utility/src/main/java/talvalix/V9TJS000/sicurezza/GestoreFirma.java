/*
 * Opens a PKCS12 key store, takes its first private key and certificate, and uses them to open a
 * CMS EnvelopedData file. It then checks every signature of the SignedData inside and writes the
 * signed content to the output file. Each step runs only if the previous one succeeded. Key store
 * failures raise GestoreKeyStoreException with codes 10 to 12, and file failures raise
 * GestoreFirmaException with codes 1 to 6; each carries a user message and a technical detail.
 */
package talvalix.V9TJS000.sicurezza;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Enumeration;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientId;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;

/**
 * Decifra e verifica i file firmati destinati all'utente (CMS, BouncyCastle).
 */
public class GestoreFirma {
	/**
	 * Base folder used only to resolve the key store path; fileIN and fileOUT are opened exactly
	 * as given.
	 */
	private String root;

	/**
	 * @param root cartella da cui partono i percorsi relativi
	 */
	public GestoreFirma(String root) {
		this.root = root;
	}

	/**
	 * Apre il key store PKCS12 con la password, decifra fileIN (CMS EnvelopedData destinato al
	 * certificato del key store, contenente un CMS SignedData), verifica tutte le firme e scrive in
	 * fileOUT il contenuto firmato.
	 */
	public void makeVerify(String keyStore, String password, String fileIN, String fileOUT) throws GestoreKeyStoreException, GestoreFirmaException {
		KeyStore ks = null;
		PrivateKey chiave = null;
		X509Certificate certificato = null;
		try (InputStream in = new FileInputStream(Paths.get(root).resolve(keyStore).toFile())) {
			ks = KeyStore.getInstance("PKCS12");
			ks.load(in, password.toCharArray());
			// The loop ends at the first alias that is a key entry and skips certificate-only
			// entries; the store password also unlocks that key.
			for (Enumeration alias = ks.aliases(); alias.hasMoreElements() && chiave == null;) {
				String nome = (String) alias.nextElement();
				if (ks.isKeyEntry(nome)) {
					chiave = (PrivateKey) ks.getKey(nome, password.toCharArray());
					certificato = (X509Certificate) ks.getCertificate(nome);
				}
			}
		} catch (IOException e) {
			// Code 10 is chosen only when the load failure is caused by an unrecoverable key; any
			// other read error gives code 11.
			if (e.getCause() instanceof UnrecoverableKeyException) throw new GestoreKeyStoreException(10, "La password della chiave privata non e' corretta.", e.toString());
			throw new GestoreKeyStoreException(11, "Impossibile leggere il file della chiave privata.", e.toString());
		} catch (GeneralSecurityException e) {
			throw new GestoreKeyStoreException(11, "Impossibile leggere il file della chiave privata.", e.toString());
		}
		// Also reached when the store loads but holds only certificates, so no key entry was
		// found.
		if (chiave == null || certificato == null) throw new GestoreKeyStoreException(12, "Il file della chiave privata non contiene\nla chiave dell'utente.", keyStore);

		CMSEnvelopedData busta = null;
		try {
			busta = new CMSEnvelopedData(Files.readAllBytes(new File(fileIN).toPath()));
		} catch (Exception e) {
			throw new GestoreFirmaException(1, "Il file selezionato non ha\nil formato previsto.", e.toString());
		}
		// The recipient is matched on the issuer and serial number of the store's certificate; an
		// envelope addressed only to others yields null and code 2.
		RecipientInformation destinatario = busta.getRecipientInfos().get(new JceKeyTransRecipientId(certificato));
		if (destinatario == null) throw new GestoreFirmaException(2, "Il file selezionato non e' destinato\nall'utente della chiave privata.", "Nessun destinatario per " + certificato.getSubjectX500Principal());
		CMSSignedData firmato = null;
		try {
			firmato = new CMSSignedData(destinatario.getContent(new JceKeyTransEnvelopedRecipient(chiave)));
		} catch (Exception e) {
			throw new GestoreFirmaException(3, "Impossibile decifrare il file selezionato.", e.toString());
		}
		Collection firme = firmato.getSignerInfos().getSigners();
		// A SignedData with no signers, or with no encapsulated content (a detached signature),
		// gives code 4 before any verification.
		if (firme.isEmpty() || firmato.getSignedContent() == null) throw new GestoreFirmaException(4, "Il file selezionato non contiene\ndati firmati.", "SignedData senza firme o senza contenuto");
		for (Object o : firme) {
			SignerInformation firma = (SignerInformation) o;
			// The signer's certificate is sought only among those carried inside the SignedData
			// and the first match is used. No match, a false result or any exception while
			// building the verifier or verifying all end in code 5.
			Collection certificati = firmato.getCertificates().getMatches(firma.getSID());
			boolean valida = false;
			try {
				valida = !certificati.isEmpty() && firma.verify(new JcaSimpleSignerInfoVerifierBuilder().build((X509CertificateHolder) certificati.iterator().next()));
			} catch (Exception e) {
				throw new GestoreFirmaException(5, "La firma del file selezionato\nnon e' valida.", e.toString());
			}
			if (!valida) throw new GestoreFirmaException(5, "La firma del file selezionato\nnon e' valida.", "Firma non verificata per " + firma.getSID());
		}
		// Output is written only after every signature passed, so a failed check leaves fileOUT
		// unwritten by this method.
		try {
			Files.write(new File(fileOUT).toPath(), (byte[]) firmato.getSignedContent().getContent());
		} catch (IOException e) {
			throw new GestoreFirmaException(6, "Impossibile scrivere il file elaborato.", e.toString());
		}
	}
}
