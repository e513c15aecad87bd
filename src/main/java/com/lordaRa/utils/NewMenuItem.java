/*
 * Each click builds an empty MLInternalFrame on the container under a counter-based name and an
 * empty StringBuffer, and titles it with that name. It then records the frame in FileMenu's static
 * new-file table and attaches an InternalFrameClosingHandler built from the container, FileMenu's
 * open-file table and the frame.
 */
package com.lordaRa.utils;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Opens an empty MLInternalFrame for a new file named Untitled1, Untitled2, ... and records the
 * frame under that name in FileMenu's shared new-file table.
 */
public class NewMenuItem extends JMenuItem implements ActionListener {
	Container container;
	/**
	 * Per-item counter that starts at 0 and is pre-incremented, so the first click gives Untitled1
	 * and the second Untitled2.
	 */
	int newFileCount;

	NewMenuItem(Container container) {
		super("New");
		this.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_N, ActionEvent.CTRL_MASK, false));
		this.addActionListener(this);
		this.container = container;
	}

	public void setKeyStrokeForNewMenuItem(KeyStroke newMenuItemKeyStroke){
		this.setAccelerator(newMenuItemKeyStroke);
	}

	public void actionPerformed(ActionEvent evt)
	{
		String newFileName="Untitled"+(++newFileCount);
		MLInternalFrame internalFrame=new MLInternalFrame(container,new File(newFileName),new StringBuffer());
		internalFrame.setTitle(newFileName);

		// SaveMenuItem sends any frame missing from the open-file table, such as this one, to
		// SaveAs, so the first Save asks for a name.
		FileMenu.getInternalFramesNewFileNamesHashTable().put(internalFrame,newFileName);

		internalFrame.addInternalFrameListener(new InternalFrameClosingHandler(container,FileMenu.getInternalFramesOpenFileNamesHashTable(),internalFrame));
	}
}
