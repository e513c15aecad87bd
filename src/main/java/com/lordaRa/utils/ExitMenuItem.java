/*
 * A menu item labelled Exit, bound to Ctrl+X until replaced, that acts as its own action listener.
 * When fired, it asks every MLInternalFrame among the container's children to close, reports any
 * veto in an error dialog and carries on, then ends the program with status 0.
 */
package com.lordaRa.utils;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

public class ExitMenuItem extends JMenuItem implements ActionListener  {

	Container container;

	ExitMenuItem(Container container)	{
		
		super("Exit");
		setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK, false));
		// Registering itself here is what FileMenu's disableDefaultExitMenuItemListener removes.
		addActionListener(this);
		this.container=container;
	
	}
	
	public void setKeyStrokeForExitMenuItem(KeyStroke exitMenuItemKeyStroke)	{
	
		setAccelerator(exitMenuItemKeyStroke);
	}
	
	public void actionPerformed(ActionEvent evt)	{
	
		MLInternalFrame tempFrame=null;
		// The child array is read once, so frames that close during the loop do not shift the
		// indices.
		Component []components=container.getComponents();
		int k=0;
		while(components.length>0 && k<components.length)	{
			
			if(components[k] instanceof MLInternalFrame)	{
			
				tempFrame=(MLInternalFrame)components[k];
				try	{
					tempFrame.setClosed(true);
				}
				catch(PropertyVetoException pve)	{
					JOptionPane.showMessageDialog(null,pve.getMessage(),"LordaRa:FileMenu",JOptionPane.ERROR_MESSAGE);
				}
			}
			k++;
		}
		System.exit(0);		
	}		
}
