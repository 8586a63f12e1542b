package com.galmera.clibrary.net.model;

public abstract class NetModelBase {
}
