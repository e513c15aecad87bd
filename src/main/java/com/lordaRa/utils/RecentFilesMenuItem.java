/*
 * Opens a file whose path arrives as the action command of an event, reading it as UTF-8 into a
 * new MLInternalFrame in the shared container. The frame is then registered the same way the Open
 * item registers it: the frame-to-path entry goes into FileMenu's open-files table, the path is
 * appended to the recent-files list, and a closing handler is attached. An I/O error shows a
 * dialog, and no frame is made.
 */
package com.lordaRa.utils;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

public class RecentFilesMenuItem extends JMenu implements ActionListener
{
	Container container;
	Hashtable tempOpenHash;
	Vector tempVector;
	Hashtable internalFramesOpenFileNames;
	Vector recentFileEntries;

	RecentFilesMenuItem(Container container)
	{
		super("Recent Files");
		// Mnemonic 'F' by default; setKeyStrokeForRecentFilesMenuItem replaces it.
		this.setMnemonic('F');
		this.addActionListener(this);
		this.container=container;
	}

	public void setKeyStrokeForRecentFilesMenuItem(char recentFilesMenuItemKeyStroke){
		this.setMnemonic(recentFilesMenuItemKeyStroke);
	}

	public void actionPerformed(ActionEvent evt)
	{
		try
		{
			// The action command must hold the file's path. A relative path resolves against the
			// working directory, and the table and list store its absolute form.
			String filePathString=evt.getActionCommand();
			File selectedFile=new File(filePathString);
			BufferedReader inputStream=new BufferedReader(new InputStreamReader(new FileInputStream(filePathString),StandardCharsets.UTF_8));
			StringBuffer stringBuffer=new StringBuffer((int)selectedFile.length());
			String tempText="";
			// Each line is re-terminated with "\n", so a file with CRLF endings loads with LF
			// endings.
			while((tempText=inputStream.readLine())!=null)
			{
				stringBuffer.append(tempText+"\n");
			}
			inputStream.close();

			MLInternalFrame internalFrame=new MLInternalFrame(container,selectedFile,stringBuffer);
			// This uses the same fixed component chain as the Open item: scroll pane, then
			// viewport, then editor. The caret is set to 0 so the file opens at its start.
			JScrollPane jspn=(JScrollPane)internalFrame.getContentPane().getComponent(0);
			JViewport jvp=(JViewport)jspn.getComponent(0);
			JEditorPane jep=(JEditorPane)jvp.getComponent(0);
			jep.setCaretPosition(0);

			internalFramesOpenFileNames=FileMenu.getInternalFramesOpenFileNamesHashTable();
			recentFileEntries=FileMenu.getRecentFileEntriesVector();
			internalFramesOpenFileNames.put(internalFrame,selectedFile.getAbsolutePath());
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
