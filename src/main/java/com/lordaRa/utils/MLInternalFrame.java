/*
 * Editor window for one text file. The constructor shows the given contents in an editable
 * JEditorPane inside a scroll pane and gives the document an MLEditorListener holding this frame.
 * It then sizes the frame to fill the container, adds it and selects it. The changed flag starts
 * false; InternalFrameClosingHandler reads it through getChanged to decide whether to prompt for
 * saving.
 */
package com.lordaRa.utils;

import java.awt.Container;
import java.beans.PropertyVetoException;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

public class MLInternalFrame extends JInternalFrame {

	JScrollPane scrollPane;
	JEditorPane editorPane;
	Container container;
	boolean changed;
	
	MLInternalFrame(Container container,File selectedFile , StringBuffer fileContents)	{
		
		super(selectedFile.getAbsolutePath(), true, true, true, true);
		// Clicking close does nothing by itself, so closing is left to the registered internal
		// frame listeners.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		
		this.container=container;
		changed=false;	
		
		JComponent contentPane=(JComponent)getContentPane();
		editorPane=new JEditorPane();
		editorPane.setEditable(true);            		
        	editorPane.setText(new String(fileContents));

		editorPane.getDocument().addDocumentListener(new MLEditorListener(this));		
		scrollPane=new JScrollPane(editorPane);
		contentPane.add(scrollPane);		
		reshape(0,0,container.getWidth(),container.getHeight());	
		show();
		container.add(this);
		container.validate();
		try	{
			setSelected(true);
		}
		catch(PropertyVetoException pve)	{
			JOptionPane.showMessageDialog(null,pve.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
		}
	
	}

	public boolean getChanged()	{
	
		return changed;
	}
	
	public void setChanged(boolean changed)	{
	
	this.changed=changed;
	
	}
}
