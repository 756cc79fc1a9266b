/*
 * Loads the properties resource once, when getInstance first runs, and answers lookups from it; an
 * unknown key gives null.
 */
package com.brinenix.utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's settings, read once from app_config.properties on the class path.
 */
public class AppConfig {

	private final Properties properties = new Properties();

	private AppConfig() {
		try (InputStream in = AppConfig.class.getClassLoader().getResourceAsStream("app_config.properties")) {
			properties.load(in);
		} catch (IOException e) {
			// A read error becomes an unchecked exception inside the holder's static initialiser,
			// so the first getInstance fails with ExceptionInInitializerError and later calls fail
			// with NoClassDefFoundError.
			throw new IllegalStateException(e);
		}
	}

	public static AppConfig getInstance() {
		return ConfigHolder.config;
	}

	public String getConfigValue(String key) {
		return properties.getProperty(key);
	}

	private static class ConfigHolder {
		private static AppConfig config = new AppConfig();
	}
}
