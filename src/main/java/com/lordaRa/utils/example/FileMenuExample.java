package com.lordaRa.utils.example;

import com.lordaRa.utils.FileMenu;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

/**
 * A small MDI editor that does a caller's part: a desktop pane, a menu bar holding FileMenu, and
 * FileMenu's closing listener on the window. conf.txt and LordaRaVersionManager/ land in the
 * working directory.
 */
public class FileMenuExample {

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JFrame frame = new JFrame("FileMenu example");
				JDesktopPane desktop = new JDesktopPane();
				frame.setContentPane(desktop);
				FileMenu fileMenu = new FileMenu(desktop);
				JMenuBar menuBar = new JMenuBar();
				menuBar.add(fileMenu);
				frame.setJMenuBar(menuBar);
				frame.addWindowListener(fileMenu.getDefaultClosingListener());
				// The listener runs first and closes the frames, then the program ends.
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.setSize(800, 600);
				frame.setVisible(true);
			}
		});
	}
}
