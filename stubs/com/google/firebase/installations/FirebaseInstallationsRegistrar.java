package com.google.firebase.installations;

import components.Container;

/** Stand-in for Firebase Installations' registrar (firebase-installations is not served here): its factory cannot build an instance. */
public final class FirebaseInstallationsRegistrar {
	private FirebaseInstallationsRegistrar() {
	}

	public static Object a(Container container) {
		// Always throws, unlike Firebase, whose registrar's factory builds a FirebaseInstallations
		// from the container.
		throw new UnsupportedOperationException("Firebase Installations is not bundled with this app");
	}
}
