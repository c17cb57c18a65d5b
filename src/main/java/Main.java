public class Main {
	
	/**
	 * Builds the window and shows it directly from the main thread.
	 */
	public static void main(String[] args) {
	
		// create the GUI and show it by creating a new GuiWindow object
		new GuiWindow().setVisible(true);
	}
	
}
