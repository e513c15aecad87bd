/*
 * Lets the user pick a file in a chooser, reads it as UTF-8 text and shows it in a new
 * MLInternalFrame inside the shared container. Each opened frame and its absolute path go into
 * FileMenu's open-files table, and the path is appended to FileMenu's recent-files list. A closing
 * handler is attached to the frame so the table can react when the frame closes. A read error
 * shows a dialog, and no frame is created.
 */
package com.lordaRa.utils;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.KeyStroke;

public class OpenMenuItem extends JMenuItem implements ActionListener {
	/**
	 * Parent that the chooser dialog is shown over and that each new frame is created in.
	 */
	Container container;

	/**
	 * Both fields are fetched again from FileMenu on each successful open, so they stay null until
	 * the first one.
	 */
	Hashtable internalFramesOpenFileNames;

	Vector recentFileEntries;

	OpenMenuItem(Container container) {
		super("Open");
		// Ctrl+O by default; setKeyStrokeForOpenMenuItem can replace it.
		this.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_O, ActionEvent.CTRL_MASK, false));
		this.addActionListener(this);
		this.container = container;
	}
	
	public void setKeyStrokeForOpenMenuItem(KeyStroke openMenuItemKeyStroke){
		this.setAccelerator(openMenuItemKeyStroke);
	}
	
	public  void actionPerformed(ActionEvent evt) 
	{
		File dir=new File("e:\\windowing-workspace\\");
		JFileChooser fileChooser=new JFileChooser(dir);
	
		// The old value is the chooser and the new value is null, so they differ and listeners
		// receive the event before the dialog appears.
		this.firePropertyChange("FileChooserOpened",fileChooser,null);
		int response=fileChooser.showOpenDialog(container);
		
		if(response==JFileChooser.APPROVE_OPTION)
		{
			try
			{
				// read the chosen file line by line into the buffer for the new internal frame
				File selectedFile=fileChooser.getSelectedFile();
				BufferedReader inputStream=new BufferedReader(new InputStreamReader(new FileInputStream(selectedFile.getAbsolutePath()),StandardCharsets.UTF_8));
				// The byte length only sets the initial capacity. readLine drops line terminators
				// and each line gets "\n" appended, so "a\r\nb" is loaded as "a\nb\n".
				StringBuffer stringBuffer=new StringBuffer((int)selectedFile.length());
				String tempText="";
				while((tempText=inputStream.readLine())!=null)
				{
					stringBuffer.append(tempText+"\n");
				}
				inputStream.close();

				MLInternalFrame internalFrame=new MLInternalFrame(container,selectedFile,stringBuffer);
				// The editor is reached through the frame's first content child, its first child
				// and that child's first child, so another component order throws
				// ClassCastException. Caret 0 shows the top of the file.
				JScrollPane jspn=(JScrollPane)internalFrame.getContentPane().getComponent(0);
				JViewport jvp=(JViewport)jspn.getComponent(0);
				JEditorPane jep=(JEditorPane)jvp.getComponent(0);
				jep.setCaretPosition(0);

				internalFramesOpenFileNames=FileMenu.getInternalFramesOpenFileNamesHashTable();
				recentFileEntries=FileMenu.getRecentFileEntriesVector();

				internalFramesOpenFileNames.put(internalFrame,selectedFile.getAbsolutePath());

				// Vector.add appends, so opening the same path again adds a second entry.
				recentFileEntries.add(selectedFile.getAbsolutePath());

				// code below to make the hashtable handle InternalFrameClosing events.
				internalFrame.addInternalFrameListener(new InternalFrameClosingHandler(container,internalFramesOpenFileNames,internalFrame));
			}
			catch(FileNotFoundException fnfe)
			{
				JOptionPane.showMessageDialog(null,fnfe.getMessage(),"TextEditor:FileMenu",JOptionPane.ERROR_MESSAGE);
			}
			catch(IOException ioe)
			{
				JOptionPane.showMessageDialog(null,ioe.getMessage(),"TextEditor:FileMenu",JOptionPane.ERROR_MESSAGE);
			}

		}
	}
}
