/*
 * Holds shared static state and the startup banner for every bootstrap: each one sets logger and
 * ver, then calls header, which logs each banner line through logCentered.
 */
package valvolix.foxviarestore.utils;

import java.util.logging.Logger;

public class SharedFunctions{
	/**
	 * Null until a bootstrap assigns it, so header must not run before that.
	 */
	public static Logger logger;
	/**
	 * Printed in the banner if no bootstrap sets it.
	 */
	public static String ver = "N/A";
	
	public static void header() {
		logCentered("");
		// The art lines are longer than 53 characters, so logCentered prints them unpadded.
		logCentered("______           _   _  _        ______            _                    ");
		logCentered("|  ___|         | | | |(_)       | ___ \\          | |                   ");
		logCentered("| |_  ___ __  __| | | | _   __ _ | |_/ / ___  ___ | |_  ___   _ __  ___ ");
		logCentered("|  _|/ _ \\\\ \\/ /| | | || | / _` ||    / / _ \\/ __|| __|/ _ \\ | '__|/ _ \\");
		logCentered("| | | (_) |>  < \\ \\_/ /| || (_| || |\\ \\|  __/\\__ \\| |_| (_) || |  |  __/");
		logCentered("\\_|  \\___//_/\\_\\ \\___/ |_| \\__,_|\\_| \\_|\\___||___/ \\__|\\___/ |_|   \\___|");
		logCentered("");
		// Example: "Version: 1.1.1" has 14 characters, so it gets (53-14)/2 = 19 spaces by integer
		// division.
		logCentered("Version: " + ver);
		logCentered("");
		logCentered("Give your review and use our discord support server for any help!");
		logCentered("\u2665 ~ PixelMaker77 (Kit) love's you");
		logCentered("");
	}

	/**
	 * Pads to centre within 53 columns, e.g. a 13-character line gets (53-13)/2 = 20 spaces. Lines
	 * 53 or more characters long get no padding, because padding is zero or negative.
	 */
	private static void logCentered(String message) {
		int lineWidth = 53;
		int padding = (lineWidth - message.length()) / 2;
		StringBuilder paddedMessage = new StringBuilder();
		for (int i = 0; i < padding; i++) {
			paddedMessage.append(" ");
		}
		paddedMessage.append(message);
		logger.info(paddedMessage.toString());
	}
 
}
